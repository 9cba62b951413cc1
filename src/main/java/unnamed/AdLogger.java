package unnamed;

public class AdLogger {
}
