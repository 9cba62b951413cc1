package com.quatatec.adengine.bean;

/**
 * An operation slot's content under the ad engine's name; the home page's DeployData holds it.
 */
public class DeployData extends com.pelvivel.jk.weather.modules.home.entitys.DeployData {
}
