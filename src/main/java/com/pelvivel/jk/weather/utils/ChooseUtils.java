/*
 * Keeps a process-wide list of selected images, capped by max_count, and answers membership,
 * position and capacity questions about it. Every lookup matches images by their path string
 * rather than by object identity. All state is static, so reSet must be called to start a new
 * selection.
 */
package com.pelvivel.jk.weather.utils;

import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;

import java.util.ArrayList;

public class ChooseUtils {
    public static int max_count = 4;
    public static ArrayList<ImageInfoBean> chooses = new ArrayList<>();

    public static void reSet(){
        chooses = new ArrayList<>();
    }

    public static boolean remove(ImageInfoBean photoInfo){
        boolean un = false;
        for (ImageInfoBean p : chooses) {
            if (p.path.equals(photoInfo.path)){
                // Removing inside the for-each loop works only because the break follows at once;
                // continuing the loop would throw a ConcurrentModificationException.
                chooses.remove(p);
                un = true;
                break;
            }
        }
        return un;
    }

    public static int chooseIndex(ImageInfoBean photoInfo){
        int choose_index = 0;
        if (!G.isListNullOrEmpty(chooses)){
            int cindex = 0;
            for (ImageInfoBean p : chooses) {
                if (p.path.equals(photoInfo.path)){
                    // There is no break, so with duplicate paths the last match wins. With no
                    // match or an empty list the result stays 0, the same as a match at the first
                    // position.
                    choose_index = cindex;
                }
                cindex++;
            }
        }
        return choose_index;
    }

    public static boolean isFull(){
        G.look("isSydImg");
        G.look("chooses.size()=="+chooses.size());
        G.look("max_count=="+max_count);
        if (chooses.size() >= max_count) {
            return true;
        }else {
            return false;
        }
    }

    public static boolean isChooesd(ImageInfoBean photoInfo){
        boolean istrue = false;
        for (ImageInfoBean p : chooses) {
            if (p.path.equals(photoInfo.path)){
                istrue = true;
            }
        }
        return istrue;
    }

    public static int getMaxCount() {
        return max_count;
    }

    public static void setMaxCount(int max_count) {
        ChooseUtils.max_count = max_count;
    }

    public static ArrayList<ImageInfoBean> getChooses() {
        return chooses;
    }
}
