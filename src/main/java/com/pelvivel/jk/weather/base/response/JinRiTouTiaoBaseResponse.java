package com.pelvivel.jk.weather.base.response;

/**
 * The answer of the retention notice (Domain-Name jinritoutiao_retention), in the same envelope as
 * the other servers' answers.
 */
public class JinRiTouTiaoBaseResponse<T> extends BaseResponse<T> {
}
