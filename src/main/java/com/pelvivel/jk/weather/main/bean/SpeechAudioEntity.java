/*
 * Two public fields with no logic; each stays null until the response sets it.
 */
package com.pelvivel.jk.weather.main.bean;

/**
 * The spoken forecast the server makes from a text: the address of its audio and the text read.
 */
public class SpeechAudioEntity {
    public String audioUrl;
    public String text;
}
