package src.us.mi.state.dhs.ucl.business.batch.util;

/**
 * Parameters are CharSequence, so String, StringBuilder and other sequences are accepted without
 * conversion.
 */
public class StringUtils {
    /**
     * Suppress default constructor.
     */
    private StringUtils() {
    }

    /**
     * Checks to see if a <code>CharSequence</code> is empty, is {@code
     * null}, or has a length of zero.
     * 
     * @param obj
     *            A <code>CharSequence</code> to be checked.
     * @return {@code true} if the provided sequence is either {@code
     *         null} or empty.
     */
    public static boolean isEmpty(CharSequence obj) {
    	// Only one isEmpty overload exists in this class, so a bare null literal compiles here,
    	// unlike in DbBatchArrayUtils.
    	return obj == null || obj.length() == 0;
    }

    /**
     * Checks to see if a <code>CharSequence</code> is neither empty nor
     * {@code null}.
     * 
     * @param obj
     *            A <code>CharSequence</code> to be tested.
     * @return {@code true} if the provided sequence is a non-empty
     *         String instance.
     * @see #isEmpty(java.lang.CharSequence)
     */
    public static boolean isNotEmpty(CharSequence obj) {
    	return !isEmpty(obj);
    }

    /**
     * Checks to see if a <code>CharSequence</code> is either {@code
     * null}, empty, or consists only of whitespace.
     * 
     * @param obj
     *            A <code>CharSequence</code> to be checked.
     * @return {@code true} if the provided sequence is either {@code
     *         null}, empty, or consists only of whitespace.
     */
    public static boolean isBlank(CharSequence obj) {
    	// Empty and blank differ. A sequence of three spaces has length 3, so it is not empty, but
    	// it is blank.
    	return obj == null || obj.toString().isBlank();
    }

    /**
     * Checks to see if a <code>CharSequence</code> contains one or more
     * non-whitespace chars.
     * 
     * @param obj
     *            A <code>CharSequence</code> to be tested.
     * @return {@code true} if the provided sequence constains
     *         non-whitespace chars.
     * @see #isBlank(CharSequence obj)
     */
    public static boolean isNotBlank(CharSequence obj) {
    	return !isBlank(obj);
    }

    /**
     * Compares two <code>CharSequence</code>s ignoring case; two {@code null}s are equal, and
     * {@code null} equals nothing else.
     * 
     * @param a
     *            the first sequence, may be {@code null}.
     * @param b
     *            the second sequence, may be {@code null}.
     * @return {@code true} if both are {@code null} or their strings are equal ignoring case.
     */
    public static boolean equalsIgnoreCase(CharSequence a, CharSequence b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.toString().equalsIgnoreCase(b.toString());
    }
}
