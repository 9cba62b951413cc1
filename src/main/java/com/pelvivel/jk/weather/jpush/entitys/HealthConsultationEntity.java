/*
 * A health-advice push payload with two text fields, kept Serializable.
 */
package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

/**
 * A health-advice push: the article's title and address.
 */
public class HealthConsultationEntity implements Serializable {
    public String title;
    public String url;
}
