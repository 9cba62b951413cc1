package unnamed;

public class AppContextProvider {
}
