/*
 * Null and emptiness checks for objects, ints, strings and collections.
 */
package com.fenvidor.jump.wordrelax.crossword.base.util;

import java.util.Collection;

public class EmptyUtils {
	
	public static boolean isNull(Object obj) {
		return null == obj;
	}

	public static boolean isNotNull(Object obj) {
		return null != obj;
	}

	public static boolean isZero(int count) {
		return 0 == count;
	}
	
	/**
	 * Whitespace counts as empty: "  " trims to length 0 and returns true.
	 */
	public static boolean isEmptyString(String content) {

		if (isNull(content)) { return true; }

		if (isZero(content.trim().length())) { return true; }

		return false;
	}

	public static boolean isEmptyCollection(Collection collect) {
		return isNull(collect) || isZero(collect.size());
	}

}
