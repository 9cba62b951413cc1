/*
 * Extends the settings module's contract and nests PushSwitchView, an empty subtype of its
 * inherited View.
 */
package unnamed;

/**
 * The screens' second name of the settings contract (modules.settings.mvp.contract.PushSwitchContract).
 */
public interface PushSwitchContract extends com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract {
    interface PushSwitchView extends View {
    }
}
