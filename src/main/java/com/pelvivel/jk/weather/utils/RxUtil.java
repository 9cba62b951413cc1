package com.pelvivel.jk.weather.utils;

import com.pelvivel.jk.weather.modules.helper.RxHelper;

/**
 * The Rx thread switch (work on io, results on the main thread) under the name the news flow
 * uses; RxHelper does the work.
 */
public class RxUtil extends RxHelper {
}
