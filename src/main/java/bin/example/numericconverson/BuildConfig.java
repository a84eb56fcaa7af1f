package bin.example.numericconverson;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
