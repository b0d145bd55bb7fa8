// Stand-in for the host, not the host.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain key=value file, one "category.name=value" per line; lines starting with '#' are comments.
 * A value the file lacks is added with its default.
 */
public class Configuration {

	private final File file;
	private final Map<String, String> values = new LinkedHashMap<>();
	private final Map<String, String> comments = new LinkedHashMap<>();

	public Configuration(File file) {
		// Nothing is read until load is called; Forge's constructor loads the file itself.
		this.file = file;
	}

	public void load() {
		values.clear();
		if (!file.exists()) {
			return;
		}
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String text = line.trim();
				int eq = text.indexOf('=');
				if (text.isEmpty() || text.startsWith("#") || eq < 0) {
					continue;
				}
				values.put(text.substring(0, eq).trim(), text.substring(eq + 1).trim());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Writes flat category.name=value lines rather than Forge's braced category blocks with
	 * type-prefixed keys.
	 */
	public void save() {
		List<String> lines = new ArrayList<>();
		for (Map.Entry<String, String> e : values.entrySet()) {
			String comment = comments.get(e.getKey());
			if (comment != null && !comment.isEmpty()) {
				lines.add("# " + comment.replace("\n", "\n# "));
			}
			lines.add(e.getKey() + "=" + e.getValue());
		}
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String value = get(name, category, String.valueOf(defaultValue), comment);
		if (value.equalsIgnoreCase("true")) {
			return true;
		}
		if (value.equalsIgnoreCase("false")) {
			return false;
		}
		return defaultValue;
	}

	/** A value that is not a number gives the default; one outside minValue..maxValue is clamped into it. */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		String value = get(name, category, String.valueOf(defaultValue), comment);
		int result;
		try {
			result = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
		return Math.max(minValue, Math.min(maxValue, result));
	}

	private String get(String name, String category, String defaultValue, String comment) {
		String key = category + "." + name;
		// The comment is kept as passed; Forge appends the default, and for getInt also the range,
		// to it.
		comments.put(key, comment);
		String value = values.get(key);
		if (value == null) {
			values.put(key, defaultValue);
			return defaultValue;
		}
		return value;
	}
}
