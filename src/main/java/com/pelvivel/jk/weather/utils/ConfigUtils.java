/*
 * Stores configuration objects in a private SharedPreferences file, serialized with Java object
 * streams and Base64, and decides whether a switch is on for this build. Both getInfoStatus
 * overloads start from the entity's open flag. They turn it off when the block list for the
 * current version name has an entry contained in the channel. The String overload first loads the
 * entity through getObj. The preferences handle is cached in the static sp on the first save or
 * load.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvivel.jk.weather.config.InfoConfigEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

public class ConfigUtils {

    public static final String SP_NAME = "switch_configs";
    /**
     * Set lazily by saveObj or getObj; later calls reuse it whatever context they pass.
     */
    public static SharedPreferences sp ;

    /**
     * 开关状态
     * @param infoConfigEntity
     * @return 当前版本屏蔽的渠道包含本渠道时为 false，
     *         否则为开关本身的状态
     */
    public static boolean getInfoStatus(Context context, InfoConfigEntity infoConfigEntity){
        boolean status = false;
        if (infoConfigEntity != null) {
            status = infoConfigEntity.isOpen();
            Map<String, List<String>> blockMap = infoConfigEntity.getBlockMap();
            // The block map is keyed by version name, so only channels listed for the running
            // version can switch the flag off.
            List<String> blockChannel = blockMap.get(AppInfoUtils.getVersionName());
            if (!G.isListNullOrEmpty(blockChannel)) {
                for (String channel : blockChannel) {
                    // contains is a substring test, so a blocked entry matching any part of the
                    // channel name switches the flag off.
                    if (ChannelUtil.getChannel().contains(channel)) {
                        status = false;
                        break;
                    }
                }
            }
        }
        return status;
    }

    /**
     * 开关状态（从本地保存的配置读取）
     * @return 当前版本屏蔽的渠道包含本渠道时为 false，
     *         否则为开关本身的状态
     */
    public static boolean getInfoStatus(Context context, String keySp){
        boolean status = false;
        Object obj = getObj(context, keySp);
        if (obj != null) {
            // The cast assumes the key was written by saveObj with an InfoConfigEntity; a
            // different stored type throws ClassCastException.
            InfoConfigEntity infoConfigEntity = (InfoConfigEntity) obj;
            status = infoConfigEntity.isOpen();
            Map<String, List<String>> blockMap = infoConfigEntity.getBlockMap();
            List<String> blockChannel = blockMap.get(AppInfoUtils.getVersionName());
            if (!G.isListNullOrEmpty(blockChannel)) {
                for (String channel : blockChannel) {
                    if (ChannelUtil.getChannel().contains(channel)) {
                        status = false;
                        break;
                    }
                }
            }
        }
        return status;
    }

    /**
     * 保存对象
     */
    public static void saveObj(Context con,String keySp,Object obj) {
        if (sp == null)
            sp = con.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            String saveDataStr = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            //保存序列化后的数据
            sp.edit().putString(keySp, saveDataStr).commit();
            objectOutputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * get设置对象
     */
    public static Object getObj(Context con,String keySp) {
        if (sp == null)
            sp = con.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        Object obj = null;
        String redStr = sp.getString(keySp, null);
        // An absent or empty value yields null here, which getInfoStatus treats as off.
        if (TextUtils.isEmpty(redStr)) {
            return null;
        }
        byte[] saveData = Base64.decode(redStr.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(saveData);
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            obj = objectInputStream.readObject();
            objectInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

}
