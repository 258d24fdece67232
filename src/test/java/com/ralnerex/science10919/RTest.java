/*
 * Checks every static int field in each nested class of R: the top byte must be 0x7f, no value may
 * repeat, and each class must use exactly one third byte that no other class shares.
 */
package com.ralnerex.science10919;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHavePackageByteOneTypeByteEachClassAndNoRepeats() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytesOfClass = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads only static int fields; any other field throws and fails the
                // test.
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // For example, 0x7f020005 yields 0x02.
                typeBytesOfClass.add((id >> 16) & 0xff);
                assertTrue("repeated " + field.getName(), ids.add(id));
            }
            // A class with no fields has an empty set and fails here.
            assertEquals(type.getSimpleName(), 1, typeBytesOfClass.size());
            // addAll returns false when the class's single byte was already taken.
            assertTrue("shared type byte " + type.getSimpleName(), typeBytes.addAll(typeBytesOfClass));
        }
        assertEquals(8, typeBytes.size());
    }
}
