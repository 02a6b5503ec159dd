package fighter.Sky.Blitz;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
