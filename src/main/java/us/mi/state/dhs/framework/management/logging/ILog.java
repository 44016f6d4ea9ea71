package us.mi.state.dhs.framework.management.logging;

/**
 * A logger of the batch programs and services; UclLogger writes every entry to standard error.
 */
public interface ILog {
	/** Level of detail for tracing. */
	int DEBUG = 0;
	/** Level of progress information. */
	int INFO = 1;
	/** Level of the job id line of a run. */
	int JOB_ID = 2;
	/** Level of an error that the run survives. */
	int ERROR = 3;
	/** Level of an error of the process scheduler's error log. */
	int LOG_TYPE_PS_ERROR = 4;
	/** Level of an error that ends the run. */
	int FATAL = 5;

	/**
	 * Writes a message at the given level (one of the constants above).
	 */
	void log(int level, String message);

	/**
	 * Writes a debug message.
	 */
	void logDebug(String message);

	/**
	 * Writes an information message.
	 */
	void logInfo(String message);

	/**
	 * Writes an information message from the given source object.
	 */
	void logInfo(Object source, String message);

	/**
	 * Writes an information message from the given source object with a code, such as a return
	 * code.
	 */
	void logInfo(Object source, String message, int code);

	/**
	 * Writes a fatal message; a Throwable detail adds its stack trace, any other detail its text.
	 */
	void logFatal(String message, Object detail);

	/**
	 * Writes an error message; a Throwable detail adds its stack trace, any other detail its text.
	 */
	void logException(String message, Object detail);

	/**
	 * Writes an error message followed by the stack trace of the given throwable.
	 */
	void logStackTrace(String message, Throwable throwable);

	/**
	 * Writes an information message.
	 */
	void info(String message);

	/**
	 * Writes an error message.
	 */
	void error(String message);

	/**
	 * Writes a debug message from the named source.
	 */
	void debug(String source, String message);

	/**
	 * Writes a fatal message followed by the stack trace of the given throwable.
	 */
	void fatal(String message, Throwable throwable);
}
