/*
 * Callbacks an ad container sends about its own window state. ViewStatusListener acts only on
 * attach, detach and visibility.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * What an ad container tells of itself: window attach and detach, visibility, focus, touches.
 */
public interface ViewStatusListener2 {
    void onAttachToWindow();

    void onDetachFromWindow();

    void onWindowVisibilityChanged(int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onDispatchTouchEvent(MotionEvent ev);
}
