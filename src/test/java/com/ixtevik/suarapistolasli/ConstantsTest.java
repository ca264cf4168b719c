/*
 * Tests the generated build constants: the build identity must match the package names and build
 * type, and each R inner class's resource IDs must be unique, carry the 0x7f top byte and share
 * one type byte per class.
 */
package com.ixtevik.suarapistolasli;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
  @Test
  public void buildIdentity() {
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIds() throws Exception {
    Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (java.lang.reflect.Field f : c.getFields()) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // The first field fixes the class's type byte, bits 16 to 23; for example, 0x7f020001
        // gives 0x02.
        if (type == null) type = (id >> 16) & 0xff;
        assertEquals(f.getName(), (int) type, (id >> 16) & 0xff);
        assertTrue(f.getName(), ids.add(id));
      }
      // Fails if two R inner classes share a type byte.
      assertTrue(c.getSimpleName(), types.add(type));
    }
    assertEquals(6, types.size());
  }
}
