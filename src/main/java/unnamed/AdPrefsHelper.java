package unnamed;

public class AdPrefsHelper {
}
