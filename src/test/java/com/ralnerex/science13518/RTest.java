/*
 * Reads every static int field of R's nested classes and checks that ids are unique, start with
 * byte 0x7f, and that each nested class owns exactly one distinct upper-16-bit prefix.
 */
package com.ralnerex.science13518;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepOneTypeEachAndAreUnique() throws Exception {
    Map<Integer, Class<?>> types = new HashMap<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        assertTrue(f.getName(), ids.add(id) && (id >>> 24) == 0x7f);
        // For example, 0x7f020001 >>> 16 gives 0x7f02, and every id with that prefix must come
        // from the same nested class.
        assertTrue(f.getName(), types.computeIfAbsent(id >>> 16, t -> c) == c);
      }
    }
    // Equal counts mean no nested class spans two prefixes.
    assertTrue(types.size() == R.class.getDeclaredClasses().length);
  }
}
