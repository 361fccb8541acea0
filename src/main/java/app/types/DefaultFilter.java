package app.types;

/** The default filter, one shared instance (DEFAULT) handed out by DefaultFilterFactory. */
public enum DefaultFilter {
    DEFAULT
}
