package app.tag;

/**
 * A util class to provide Log Tag based on class
 */
public final class ClassTags {
    /**
     * Uses only the simple name, so same-named classes in different packages share one tag.
     */
    public static String forClass(final Class<?> clazz) {
        return "ow_" + clazz.getSimpleName();
    }
}
