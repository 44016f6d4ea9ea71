/*
 * Pins down what counts as null, empty or blank for DbBatchArrayUtils and this package's
 * StringUtils.
 */
package src.us.mi.state.dhs.ucl.business.batch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The null, empty and blank cases of the batch array and string helpers.
 */
public class NullAndEmptyHelpersTest {

	@Test
	public void nullAndEmptyArraysAndStrings() {
		// The casts pick an overload; a bare null argument would be ambiguous between the array
		// overloads.
		assertTrue(DbBatchArrayUtils.isEmpty((Object[]) null));
		assertTrue(DbBatchArrayUtils.isEmpty(new String[0]));
		assertTrue(DbBatchArrayUtils.isEmpty((long[]) null));
		assertTrue(DbBatchArrayUtils.isEmpty(new char[0]));
		// Emptiness is judged by length only, so an array holding just 0 or null is not empty.
		assertFalse(DbBatchArrayUtils.isEmpty(new long[] { 0L }));
		assertTrue(DbBatchArrayUtils.isNotEmpty(new String[] { null }));
		assertFalse(DbBatchArrayUtils.isNotEmpty((String[]) null));
		assertFalse(DbBatchArrayUtils.isNotEmpty(new boolean[0]));
		// getLength accepts null, giving 0, and any array type, giving its length.
		assertEquals(0, DbBatchArrayUtils.getLength(null));
		assertEquals(3, DbBatchArrayUtils.getLength(new int[3]));

		assertTrue(StringUtils.isEmpty(null));
		assertTrue(StringUtils.isEmpty(""));
		// isEmpty is true only for null and for length zero; a space is not empty but is blank.
		assertFalse(StringUtils.isEmpty(" "));
		assertTrue(StringUtils.isNotEmpty(" "));
		assertTrue(StringUtils.isBlank(null));
		assertTrue(StringUtils.isBlank(" \t\n"));
		assertFalse(StringUtils.isBlank(" a "));
		// Takes any CharSequence, such as a StringBuilder.
		assertTrue(StringUtils.isNotBlank(new StringBuilder("x")));
		assertFalse(StringUtils.isNotBlank(""));
		// Two nulls are equal; a null against a non-null is not, either way round.
		assertTrue(StringUtils.equalsIgnoreCase(null, null));
		assertFalse(StringUtils.equalsIgnoreCase("a", null));
		assertFalse(StringUtils.equalsIgnoreCase(null, "a"));
		// Contents are compared across CharSequence types, ignoring case.
		assertTrue(StringUtils.equalsIgnoreCase("Abc", new StringBuilder("aBC")));
	}
}
