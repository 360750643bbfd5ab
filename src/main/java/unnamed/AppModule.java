package unnamed;

/** The app's module instance; AppComponent's SwitchingProvider holds its provide methods. */
public final class AppModule {
}
