/*
 * Startup setup that queues log initialisation on the IO executor, picks an environment id, and
 * then registers a StartupCallback; the queued work may finish before or after the later steps.
 */
package unnamed

import android.app.Application

class AppInitializer {
  companion object {
    fun init(application: Application, isDebug: Boolean) {
      // 创建异步线程，预加载数据
      AppExecutors.IO_EXECUTOR.execute {
        preloadData()
      }


      /**
       * debug 时读取手动设置环境标识，否则使用线上环境
       */
      if (isDebug) {
        // Uses the stored value under key_env__, or 3 when none is stored.
        EnvironmentSettings.setEnvironment(ConfigManager.readInt("key_env__", 3))
      } else {
        EnvironmentSettings.setEnvironment(4)
      }

      GlobalRegistry.register(StartupCallback())
    }


    /**
     * 预加载数据
     */
    private fun preloadData() {
      LogInitializer.initLog()
    }
  }
}
