package src.us.mi.state.dhs.ucl.business.batch.util;

/**
 * All members are static, and the private constructor blocks instances. Each primitive type has
 * its own overload because a long[] or int[] is not an Object[] and would not match
 * isEmpty(Object[]).
 */
public class DbBatchArrayUtils {
    /**
     * <p> The <code>DbBatchArrayUtils</code> should not be instantiated
     * since it is a utility class.
     * 
     */
    private DbBatchArrayUtils() {
    }

    /**
     * Return the number of elements contained within the
     * provided array.
     * 
     * @param obj An array whose length is to be determined.
     * @return the number of elements of the array.
     */
    public static int getLength(Object obj) {
        // The parameter is typed Object, so both primitive and reference arrays can be passed. A
        // non-array object also compiles, so the compiler does not enforce that an array is given.
        return obj == null ? 0 : java.lang.reflect.Array.getLength(obj);
    }

    /**
     * Determine whether or not an {@code Object} array contains no
     * elememts.
     * 
     * @param obj the {@code Object} array in question.
     * @return {@code true} if {@code null} was passed, or if an empty array
     * was passed.
     */
    public static boolean isEmpty(Object[] obj) {
        // A bare null literal argument does not compile here. It matches every array overload of
        // isEmpty and none is more specific, so cast it first, as in isEmpty((Object[]) null).
        return obj == null || obj.length == 0;
    }

    /**
     * {@code long} array variant for
     * {@link #isEmpty(Object[] obj)}.
     * 
     * @see #isEmpty(Object[] obj)
     */
    public static boolean isEmpty(final long[] obj) {
        // A long[] never matches the Object[] overload, so callers holding long ids land here.
        return obj == null || obj.length == 0;
    }

    /**
     * {@code int} array variant for {@link #isEmpty(Object[] obj)}.
     * 
     * @see #isEmpty(Object[] obj)
     */
    public static boolean isEmpty(final int[] obj) {
        return obj == null || obj.length == 0;
    }

    /**
     * {@code short} array variant for
     * {@link #isEmpty(Object[] obj)}.
     * 
     * @see #isEmpty(Object[] obj)
     */
    public static boolean isEmpty(final short[] obj) {
        return obj == null || obj.length == 0;
    }

    /**
     * {@code char} array variant for
     * {@link #isEmpty(Object[] obj)}.
     * 
     * @see #isEmpty(Object[] obj)
     */
    public static boolean isEmpty(final char[] obj) {
        return obj == null || obj.length == 0;
    }

    /**
     * {@code byte} array variant for
     * {@link #isEmpty(Object[] obj)}.
     * 
     * @see #isEmpty(Object[] obj)
     */
    public static boolean isEmpty(final byte[] obj) {
        return obj == null || obj.length == 0;
    }

    /**
     * {@code double} array variant for
     * {@link #isEmpty(Object[] obj)}.
     * 
     * @see #isEmpty(Object[] obj)
     */
    public static boolean isEmpty(final double[] obj) {
        return obj == null || obj.length == 0;
    }

    /**
     * {@code float} array variant for
     * {@link #isEmpty(Object[] obj)}.
     * 
     * @see #isEmpty(Object[] obj)
     */
    public static boolean isEmpty(final float[] obj) {
        return obj == null || obj.length == 0;
    }

    /**
     * {@code boolean} array variant for
     * {@link #isEmpty(Object[] obj)}.
     * 
     * @see #isEmpty(Object[] obj)
     */
    public static boolean isEmpty(final boolean[] obj) {
        return obj == null || obj.length == 0;
    }

    /**
     * Determine whether or not an {@code Object} array contains one or more
     * elements.
     * 
     * @param obj the {@code Object} array in question.
     * @return {@code true} if one or more elements are contained within
     * the provided array.
     * @see #isEmpty(Object[] obj)
     */
    public static <T> boolean isNotEmpty(final T[] obj) {
        // The generic T[] accepts any reference array, such as String[], without a cast. Primitive
        // arrays resolve to the typed overloads below. A bare null literal is ambiguous here too.
        return !isEmpty(obj);
    }

    /**
     * {@code long} array variant for
     * {@link #isNotEmpty(Object[] obj)}.
     * 
     * @see #isNotEmpty(Object[] obj)
     */
    public static boolean isNotEmpty(final long[] obj) {
    	return !isEmpty(obj);
    }

    /**
     * {@code int} array variant for {@link #isNotEmpty(Object[] obj)}.
     * 
     * @see #isNotEmpty(Object[] obj)
     */
    public static boolean isNotEmpty(final int[] obj) {
    	return !isEmpty(obj);
    }

    /**
     * {@code short} array variant for
     * {@link #isNotEmpty(Object[] obj)}.
     * 
     * @see #isNotEmpty(Object[] obj)
     */
    public static boolean isNotEmpty(final short[] obj) {
    	return !isEmpty(obj);
    }

    /**
     * {@code char} array variant for
     * {@link #isNotEmpty(Object[] obj)}.
     * 
     * @see #isNotEmpty(Object[] obj)
     */
    public static boolean isNotEmpty(final char[] obj) {
    	return !isEmpty(obj);
    }

    /**
     * {@code byte} array variant for
     * {@link #isNotEmpty(Object[] obj)}.
     * 
     * @see #isNotEmpty(Object[] obj)
     */
    public static boolean isNotEmpty(final byte[] obj) {
    	return !isEmpty(obj);
    }

    /**
     * {@code double} array variant for
     * {@link #isNotEmpty(Object[] obj)}.
     * 
     * @see #isNotEmpty(Object[] obj)
     */
    public static boolean isNotEmpty(final double[] obj) {
    	return !isEmpty(obj);
    }

    /**
     * {@code float} array variant for
     * {@link #isNotEmpty(Object[] obj)}.
     * 
     * @see #isNotEmpty(Object[] obj)
     */
    public static boolean isNotEmpty(final float[] obj) {
    	return !isEmpty(obj);
    }

    /**
     * {@code boolean} array variant for
     * {@link #isNotEmpty(Object[] obj)}.
     * 
     * @see #isNotEmpty(Object[] obj)
     */
    public static boolean isNotEmpty(final boolean[] obj) {
    	return !isEmpty(obj);
    }
}
