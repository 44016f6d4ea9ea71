/*
 * Formats log entries and writes each one to standard error with a single println, so a stack
 * trace stays together with its message. Every public method funnels into the static write, which
 * first checks isEnabled, then joins the time, level name, source and message. A logger holds only
 * its name, and each getLogger call builds a new instance.
 */
package us.mi.state.dhs.framework.management.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The one ILog implementation: writes each entry as one line to standard error, with the time,
 * the level and the logger's name; the system property ucl.log.level (DEBUG, INFO, ERROR or
 * FATAL, default DEBUG) sets the lowest level written.
 */
public class UclLogger implements ILog {
	/**
	 * The index of each name equals its level constant, so a level maps to its name and back;
	 * PS_ERROR here stands for LOG_TYPE_PS_ERROR.
	 */
	private static final String[] LEVEL_NAMES = { "DEBUG", "INFO", "JOB_ID", "ERROR", "PS_ERROR", "FATAL" };

	private final String name;

	private UclLogger(String name) {
		this.name = name;
	}

	/**
	 * The logger of the given name.
	 */
	public static ILog getLogger(String name) {
		return new UclLogger(name);
	}

	/**
	 * The logger named after the given class.
	 */
	public static ILog getLogger(Class<?> type) {
		return new UclLogger(type.getName());
	}

	/**
	 * Whether entries of the given level are written.
	 */
	public static boolean isEnabled(int level) {
		// The property is read on every call, so a change takes effect at the next entry; spaces
		// and case are ignored, so " info " matches INFO and lets levels 1 to 5 through.
		String threshold = System.getProperty("ucl.log.level", "DEBUG").trim().toUpperCase();
		for (int i = 0; i < LEVEL_NAMES.length; i++) {
			if (LEVEL_NAMES[i].equals(threshold)) {
				return level >= i;
			}
		}
		// An unknown threshold name writes everything, like DEBUG; JOB_ID and PS_ERROR also work
		// as thresholds because they are in the array.
		return true;
	}

	@Override
	public void log(int level, String message) {
		write(level, name, message, null);
	}

	@Override
	public void logDebug(String message) {
		write(DEBUG, name, message, null);
	}

	@Override
	public void logInfo(String message) {
		write(INFO, name, message, null);
	}

	@Override
	public void logInfo(Object source, String message) {
		write(INFO, sourceName(source), message, null);
	}

	@Override
	public void logInfo(Object source, String message, int code) {
		// The code follows a space, so message "done" with code 4 gives "done 4".
		write(INFO, sourceName(source), message + " " + code, null);
	}

	@Override
	public void logFatal(String message, Object detail) {
		writeDetail(FATAL, message, detail);
	}

	@Override
	public void logException(String message, Object detail) {
		writeDetail(ERROR, message, detail);
	}

	@Override
	public void logStackTrace(String message, Throwable throwable) {
		write(ERROR, name, message, throwable);
	}

	@Override
	public void info(String message) {
		write(INFO, name, message, null);
	}

	@Override
	public void error(String message) {
		write(ERROR, name, message, null);
	}

	@Override
	public void debug(String source, String message) {
		write(DEBUG, source, message, null);
	}

	@Override
	public void fatal(String message, Throwable throwable) {
		write(FATAL, name, message, throwable);
	}

	private void writeDetail(int level, String message, Object detail) {
		if (detail instanceof Throwable) {
			write(level, name, message, (Throwable) detail);
		} else {
			// Any other detail goes in brackets, so "load failed" with detail 12 gives "load
			// failed [12]"; a null detail adds nothing.
			write(level, name, detail == null ? message : message + " [" + detail + "]", null);
		}
	}

	private static String sourceName(Object source) {
		// A String source is used as the name itself, any other object gives its class name, and
		// null gives an empty name.
		return source == null ? "" : source instanceof String ? (String) source : source.getClass().getName();
	}

	private static void write(int level, String source, String message, Throwable throwable) {
		if (!isEnabled(level)) {
			return;
		}
		StringBuilder line = new StringBuilder();
		line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date())).append(' ');
		// Levels outside 0 to 5 print as their number, since they have no name.
		line.append(level >= 0 && level < LEVEL_NAMES.length ? LEVEL_NAMES[level] : String.valueOf(level));
		line.append(' ').append(source).append(" - ").append(message);
		if (throwable != null) {
			StringWriter trace = new StringWriter();
			throwable.printStackTrace(new PrintWriter(trace));
			// trim drops the trace's trailing line break, so println ends the entry with exactly
			// one.
			line.append(System.lineSeparator()).append(trace.toString().trim());
		}
		System.err.println(line);
	}
}
