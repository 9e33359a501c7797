package storage;

import java.io.File;

public final class TemplateStorage {
    // The folder the template's JSON and images are read from.
    public static File directory;
}
