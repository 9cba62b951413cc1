/*
 * Reads and sets the music stream volume through AudioManager.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.media.AudioManager;

/***
 * 音量设置工具
 */
public class AudioUtil {


    /**
     * 正常播放音乐的时候调节声音的大小
     * @param volume 不大于最大音量时才生效
     */
    public static void adjustMusicStreamVolume(Context context,int volume){
        // Flags 0 means no volume UI is shown.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager != null){
            //若调整音量大于最大值则不调整
            if(volume <= getMaxMusicStreamVolume(context)){
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,volume,0);
            }
        }
    }


    /**
     * 当前音量
     */
    public static int getCurrentMusicStreamVolume(Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager != null){
            int currentMusicStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            return currentMusicStreamVolume;
        }else {
            // Returns 0 when there is no AudioManager.
            return 0;
        }
    }

    /***
     * 获取最大音量
     */
    public static int getMaxMusicStreamVolume(Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager != null){
            int maxMusicStreamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            return maxMusicStreamVolume;
        }else {
            // Returns 15 when there is no AudioManager.
            return 15;
        }
    }








}
