// Stand-in of the host.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	/**
	 * Access failures come out as a plain RuntimeException, not FML's
	 * UnableToAccessFieldException.
	 */
	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, int fieldIndex) {
		try {
			Field field = classToAccess.getDeclaredFields()[fieldIndex];
			field.setAccessible(true);
			field.set(instance, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
