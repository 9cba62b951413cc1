/*
 * A dialog callback whose confirm starts locating through the home's leftLocationCity; no other
 * button is handled here.
 */
package unnamed;

/**
 * The reminder to locate was accepted: the home page locates the device (asking for the
 * permission first when needed).
 */
public class Permission3DaysCallback implements ServiceManager.DialogCallback {
    private final LeftDrawerListener mHome;

    public Permission3DaysCallback(LeftDrawerListener home) {
        mHome = home;
    }

    @Override
    public void onConfirm() {
        mHome.leftLocationCity();
    }
}
