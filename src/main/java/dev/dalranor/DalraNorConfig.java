package dev.dalranor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** config/dalranor.properties in the game folder, read once when the class loads. */
public final class DalraNorConfig {

    private static final Properties PROPS = new Properties();

    static {
        try (var in = Files.newInputStream(Path.of("config/dalranor.properties"))) {
            PROPS.load(in);
        } catch (IOException e) {
            // No file: the tilt stays on
        }
    }

    /** False only when the file says enabled=false. */
    public static boolean isEnabled() {
        return !"false".equals(PROPS.getProperty("enabled"));
    }
}
