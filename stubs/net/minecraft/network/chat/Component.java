// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import java.io.*;
import java.util.regex.*;

public record Component(String key) {

    public static Component translatable(String key) {
        return new Component(key);
    }

    /**
     * Reads en_us only; the game uses its selected language.
     */
    public String getString() {
        String lang = "/assets/" + key.replaceAll("^[^.]*\\.([^.]*).*", "$1") + "/lang/en_us.json";
        try (InputStream in = Component.class.getResourceAsStream(lang)) {
            Matcher text = Pattern.compile('"' + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(in == null ? "" : new String(in.readAllBytes()));
            return text.find() ? text.group(1) : key;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
