package com.quatatec.adengine.constant;

public class AdConstants {
    /** The request order of the ad the engine filled last, which the ad statistics carry. */
    public static String adOrder = "";


    /**
     * Interface fields are implicitly public static final. These strings are compile-time
     * constants copied into the code that uses them.
     */
    public interface SharePre {
        String Config_Data = "Config_Data";
        String Day_Block = "Day_Block";
        String LOCATION_AREACODE = "Location_AreaCode_Key";

    }

    public interface CmGames {

        String Adv_Exit_Frame = "Adv_Exit_Frame";
        String Adv_Stimulate = "Adv_Stimulate";
        String Adv_Table_Screen_Cp = "Adv_Table_Screen_Cp";
        String Adv_Game_List = "Adv_Game_List";
    }

    /**百度的信息流id*/
    public interface BaiduAdsPosIdType{
        String INFO_STREAM_ID_TOKEN = "";
    }
}
