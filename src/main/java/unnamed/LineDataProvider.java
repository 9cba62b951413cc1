package unnamed;

/**
 * 线数据提供器
 */

public interface LineDataProvider extends LineSource {

    /**
     * @param options 线请求选项
     * @return LineRequest
     */
    LineRequest transform(LineRequest.LineRequestOptions options);

    /**
     * @return LineData
     */
    LineData getLineData();
}
