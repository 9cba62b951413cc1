/*
 * Turns a weather type name into five integers used as animation margins. The name is first
 * matched against fixed strings to get a local numeric code, and that code then picks the values.
 * Every matched type sets slot 0 to dp2px of 0, slot 1 to dp2px of an offset between -250 and 0,
 * slots 2 and 3 to 0 and slot 4 to 1. The isInPart flag changes the result only for the partly
 * cloudy and cloudy types, and a name that matches nothing returns the initial defaults unchanged.
 */
package com.pelvivel.jk.weather.modules.home;

import android.content.Context;

import com.pelvivel.jk.weather.utils.DisplayUtil;

public class AnimationMarginDpHelper {


    /**
     * mContext is passed to DisplayUtil.dp2px for each conversion; weatherType must be one of the
     * exact upper-case names below, and isInPart picks between two slot 1 offsets for cloudy
     * types.
     */
    public static int[] getAnimationMargins(Context mContext, String weatherType, boolean isInPart) {
        // Final locals with constant initializers are compile-time constants, which lets them
        // serve as case labels in the second switch; each of the 26 values is distinct, SNOW being
        // 17 although declared first.
        final int SNOW = 17;
        final int CLEAR_DAY = 0;
        final int CLEAR_NIGHT = 1;
        final int PARTLY_CLOUDY_DAY = 2;
        final int PARTLY_CLOUDY_NIGHT = 3;
        final int DUST = 4;
        final int SAND = 5;
        final int CLOUDY = 6;
        final int CLOUDY_NIGHT = 7;
        final int LIGHT_HAZE = 8;
        final int MODERATE_HAZE = 9;
        final int HEAVY_HAZE = 10;
        final int RAIN = 11;
        final int LIGHT_RAIN = 12;
        final int MODERATE_RAIN = 13;
        final int HEAVY_RAIN = 14;
        final int STORM_RAIN = 15;
        final int FOG = 16;
        final int LIGHT_SNOW = 18;
        final int MODERATE_SNOW = 19;
        final int HEAVY_SNOW = 20;
        final int STORM_SNOW = 21;
        final int WIND = 22;
        final int THUNDER_SHOWER = 23;
        final int HAIL = 24;
        final int SLEET = 25;

        // Defaults returned when no case matches: slot 1 is -130 stored as is, without dp
        // conversion, and slot 4 is 0, whereas every matched type sets slot 4 to 1.
        int[] animationMargins = new int[5];
        animationMargins[0] = 0;
        animationMargins[1] = -130;
        animationMargins[2] = 0;
        animationMargins[3] = 0;
        animationMargins[4] = 0;
        // -1 matches no case label, so an unrecognised name reaches the default branch and keeps
        // the values above.
        int weatherTypeInt = -1;

        // A switch on a String throws NullPointerException for a null weatherType, and matching is
        // exact and case-sensitive, so "cloudy" stays at -1.
        switch (weatherType) {
            case "CLEAR_DAY": {
                weatherTypeInt = CLEAR_DAY;
                break;
            }
            case "CLEAR_NIGHT": {
                weatherTypeInt = CLEAR_NIGHT;
                break;
            }
            case "PARTLY_CLOUDY_DAY": {
                weatherTypeInt = PARTLY_CLOUDY_DAY;
                break;
            }
            case "PARTLY_CLOUDY_NIGHT": {
                weatherTypeInt = PARTLY_CLOUDY_NIGHT;
                break;
            }
            case "CLOUDY": {
                weatherTypeInt = CLOUDY;
                break;
            }
            case "CLOUDY_NIGHT": {
                weatherTypeInt = CLOUDY_NIGHT;
                break;
            }
            case "LIGHT_HAZE": {
                weatherTypeInt = LIGHT_HAZE;
                break;
            }
            case "MODERATE_HAZE": {
                weatherTypeInt = MODERATE_HAZE;
                break;
            }
            case "HEAVY_HAZE": {
                weatherTypeInt = HEAVY_HAZE;
                break;
            }
            case "RAIN": {
                weatherTypeInt = RAIN;
                break;
            }
            case "LIGHT_RAIN": {
                weatherTypeInt = LIGHT_RAIN;
                break;
            }
            case "MODERATE_RAIN": {
                weatherTypeInt = MODERATE_RAIN;
                break;
            }
            case "HEAVY_RAIN": {
                weatherTypeInt = HEAVY_RAIN;
                break;
            }
            case "STORM_RAIN": {
                weatherTypeInt = STORM_RAIN;
                break;
            }
            case "SNOW": {
                weatherTypeInt = SNOW;
                break;
            }
            case "FOG": {
                weatherTypeInt = FOG;
                break;
            }
            case "LIGHT_SNOW": {
                weatherTypeInt = LIGHT_SNOW;
                break;
            }
            case "MODERATE_SNOW": {
                weatherTypeInt = MODERATE_SNOW;
                break;
            }
            case "HEAVY_SNOW": {
                weatherTypeInt = HEAVY_SNOW;
                break;
            }
            case "STORM_SNOW": {
                weatherTypeInt = STORM_SNOW;
                break;
            }
            case "DUST": {
                weatherTypeInt = DUST;
                break;
            }
            case "SAND": {
                weatherTypeInt = SAND;
                break;
            }
            case "WIND": {
                weatherTypeInt = WIND;
                break;
            }
            case "THUNDER_SHOWER": {
                weatherTypeInt = THUNDER_SHOWER;
                break;
            }
            case "HAIL": {
                weatherTypeInt = HAIL;
                break;
            }
            case "SLEET": {
                weatherTypeInt = SLEET;
                break;
            }
        }

        // Every case below writes all five slots, so the defaults survive only for an unmatched
        // name.
        switch (weatherTypeInt) {
            // isInPart is tested but both branches set the same values, giving dp2px of -160 for
            // slot 1 either way.
            case CLEAR_DAY://晴天
            case CLEAR_NIGHT: {
                if (isInPart) {
                    animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                    animationMargins[1] = DisplayUtil.dp2px(mContext, -160);
                    animationMargins[2] = 0;
                    animationMargins[3] = 0;
                    animationMargins[4] = 1;
                } else {
                    animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                    animationMargins[1] = DisplayUtil.dp2px(mContext, -160);
                    animationMargins[2] = 0;
                    animationMargins[3] = 0;
                    animationMargins[4] = 1;
                }
                break;
            }

            // Slot 1 is dp2px of -120 when isInPart is true and of -130 otherwise.
            case PARTLY_CLOUDY_DAY://多云
            case PARTLY_CLOUDY_NIGHT: {
                if (isInPart) {
                    animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                    animationMargins[1] = DisplayUtil.dp2px(mContext, -120);
                    animationMargins[2] = 0;
                    animationMargins[3] = 0;
                    animationMargins[4] = 1;
                } else {
                    animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                    animationMargins[1] = DisplayUtil.dp2px(mContext, -130);
                    animationMargins[2] = 0;
                    animationMargins[3] = 0;
                    animationMargins[4] = 1;
                }
                break;
            }

            // Example: "CLOUDY" with isInPart false maps to code 6 and returns {dp2px(0),
            // dp2px(-250), 0, 0, 1}; with isInPart true slot 1 becomes dp2px(-120).
            case CLOUDY://阴天
            case CLOUDY_NIGHT: {
                if (isInPart) {
                    animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                    animationMargins[1] = DisplayUtil.dp2px(mContext, -120);
                    animationMargins[2] = 0;
                    animationMargins[3] = 0;
                    animationMargins[4] = 1;
                } else {
                    animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                    animationMargins[1] = DisplayUtil.dp2px(mContext, -250);
                    animationMargins[2] = 0;
                    animationMargins[3] = 0;
                    animationMargins[4] = 1;
                }
                break;
            }

            // From here on isInPart has no effect; dust, sand and thunder shower all use dp2px of
            // -100 for slot 1.
            case DUST://扬沙
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -100);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            case SAND://沙尘
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -100);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            // All three haze levels share dp2px of -80 for slot 1.
            case LIGHT_HAZE://轻度雾霾
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -80);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            case MODERATE_HAZE://中度雾霾
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -80);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            case HEAVY_HAZE://重度雾霾
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -80);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            // All four rain intensities, plain rain and fog share dp2px of -180 for slot 1.
            case RAIN://下雨
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -180);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            case LIGHT_RAIN://小雨
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -180);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            case MODERATE_RAIN://中雨
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -180);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            case HEAVY_RAIN://大雨
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -180);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            case STORM_RAIN://暴雨
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -180);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            // Fog uses the same -180 dp offset as the rain types.
            case FOG://雾
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -180);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            // Every snow level falls through to a slot 1 of dp2px of 0, the same as sleet.
            case SNOW://下雪
            case LIGHT_SNOW://小雪
            case MODERATE_SNOW://中雪
            case HEAVY_SNOW://大雪
            case STORM_SNOW: // 暴雪
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            // Wind and hail share dp2px of -140 for slot 1.
            case WIND://风
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -140);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            // Thunder shower uses dp2px of -100 for slot 1, the same as dust and sand.
            case THUNDER_SHOWER://雷阵雨
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -100);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            case HAIL://冰雹
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, -140);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            // Sleet gets a slot 1 of dp2px of 0, matching the snow group rather than rain.
            case SLEET://雨夹雪
                animationMargins[0] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[1] = DisplayUtil.dp2px(mContext, 0);
                animationMargins[2] = 0;
                animationMargins[3] = 0;
                animationMargins[4] = 1;
                break;
            // Reached only with weatherTypeInt still at -1; the array then holds {0, -130, 0, 0,
            // 0}.
            default:
                break;

        }
        // A new array is built on each call, so the caller may change it without affecting later
        // results.
        return animationMargins;
    }

}
