/*
 * Represents JVM type descriptors as a slice of a string plus a sort code: 0 to 8 are the
 * primitives, each a one-character slice of the shared "VZCBSIFJD" table, 9 array, 10 object, 11
 * method and 12 a bare internal name. appendDescriptor turns Class objects into descriptor text,
 * and readType turns text back into instances for getType and getArgumentTypes; equals and
 * hashCode compare the slice text.
 */
package app.descriptor;

import java.lang.reflect.Method;

public final class TypeDescriptor {
  /**
   * Kind code 0..12 as used by the constants and readType; equals and hashCode fold 12 into 10.
   */
  public final int sort;

  public final String buf;

  public final int offset;

  /**
   * Despite its name, an end index into buf, not a count: INT has offset 5 and length 6, selecting
   * "I".
   */
  public final int length;
  public static final TypeDescriptor VOID = new TypeDescriptor(0, "VZCBSIFJD", 0, 1);

  public static final TypeDescriptor BOOLEAN = new TypeDescriptor(1, "VZCBSIFJD", 1, 2);

  public static final TypeDescriptor CHAR = new TypeDescriptor(2, "VZCBSIFJD", 2, 3);

  public static final TypeDescriptor BYTE = new TypeDescriptor(3, "VZCBSIFJD", 3, 4);

  public static final TypeDescriptor SHORT = new TypeDescriptor(4, "VZCBSIFJD", 4, 5);

  public static final TypeDescriptor INT = new TypeDescriptor(5, "VZCBSIFJD", 5, 6);

  public static final TypeDescriptor FLOAT = new TypeDescriptor(6, "VZCBSIFJD", 6, 7);

  public static final TypeDescriptor LONG = new TypeDescriptor(7, "VZCBSIFJD", 7, 8);

  public static final TypeDescriptor DOUBLE = new TypeDescriptor(8, "VZCBSIFJD", 8, 9);

  public TypeDescriptor(int sort, String buf, int offset, int length) {
    this.sort = sort;
    this.buf = buf;
    this.offset = offset;
    this.length = length;
  }
  /**
   * A leading '[' makes an array (sort 9); anything else is taken as an internal name such as
   * java/lang/String (sort 12), spanning the whole string.
   */
  public static TypeDescriptor getTypeFromString(String typeDescriptor) {
    return new TypeDescriptor(
        typeDescriptor.charAt(0) == '[' ? 9 : 12,
        typeDescriptor,
        0,
        typeDescriptor.length());
  }

  public static TypeDescriptor getType(Class<?> clazz) {
    if (clazz.isPrimitive()) {
      if (clazz == Integer.TYPE) {
        return INT;
      } else if (clazz == Void.TYPE) {
        return VOID;
      } else if (clazz == Boolean.TYPE) {
        return BOOLEAN;
      } else if (clazz == Byte.TYPE) {
        return BYTE;
      } else if (clazz == Character.TYPE) {
        return CHAR;
      } else if (clazz == Short.TYPE) {
        return SHORT;
      } else if (clazz == Double.TYPE) {
        return DOUBLE;
      } else if (clazz == Float.TYPE) {
        return FLOAT;
      } else if (clazz == Long.TYPE) {
        return LONG;
      } else {
        throw new AssertionError();
      }
    } else {
      // Non-primitives go through descriptor text, so String.class becomes "Ljava/lang/String;"
      // and readType yields sort 10.
      StringBuilder builder = new StringBuilder();
      appendDescriptor(clazz, builder);
      String descriptor = builder.toString();
      return readType(descriptor, 0, descriptor.length());
    }
  }

  public static TypeDescriptor readType(String desc, int off, int len) {
    switch (desc.charAt(off)) {
      case 'V':
        return VOID;
      case 'Z':
        return BOOLEAN;
      case 'C':
        return CHAR;
      case 'B':
        return BYTE;
      case 'S':
        return SHORT;
      case 'I':
        return INT;
      case 'F':
        return FLOAT;
      case 'J':
        return LONG;
      case 'D':
        return DOUBLE;
      case '[':
        return new TypeDescriptor(9, desc, off, len);
      case 'L':
        // Offset skips the 'L' and the end index stops before ';'; getDescriptor adds both back.
        return new TypeDescriptor(10, desc, off + 1, len - 1);
      case '(':
        return new TypeDescriptor(11, desc, off, len);

      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Scans the same way twice, once to count arguments and size the array, once to fill it. For
   * "(I[Ljava/lang/String;J)V" the first pass stops at index 22 with size 3, and the array
   * argument is read from index 2 to 21.
   */
  public static TypeDescriptor[] getArgumentTypes(String methodDescriptor) {
    int u = 1;
    int size = 0;
    while (methodDescriptor.charAt(u) != ')') {

      while (methodDescriptor.charAt(u) == '[') {
        ++u;
      }
      if (methodDescriptor.charAt(u++) == 'L') {

        // Jumps past the ';' ending a class name; Math.max keeps u unchanged when no ';' is found,
        // since indexOf then returns -1.
        u = Math.max(u, methodDescriptor.indexOf(';', u) + 1);
      }
      ++size;
    }

    TypeDescriptor[] args = new TypeDescriptor[size];

    u = 1;
    int arg = 0;
    while (methodDescriptor.charAt(u) != ')') {
      int v = u;

      while (methodDescriptor.charAt(v) == '[') {
        ++v;
      }
      if (methodDescriptor.charAt(v++) == 'L') {

        v = Math.max(v, methodDescriptor.indexOf(';', v) + 1);
      }
      // Passing v as the end index keeps the whole element, including any '[' prefixes.
      args[arg++] = readType(methodDescriptor, u, v);
      u = v;
    }
    return args;
  }

  /**
   * Object slices regain their 'L' and ';', internal names get them added, and other sorts return
   * their slice as is.
   */
  public final String getDescriptor() {
    if (sort == 10) { // OBJECT
      return buf.substring(offset - 1, length + 1);
    } else if (sort == 12) { // INTERNAL
      return 'L' + buf.substring(offset, length) + ';';
    } else {
      return buf.substring(offset, length);
    }
  }

  /**
   * Returns the argument slot count shifted left by two, with the return size in the low two bits;
   * slots start at 1 and long or double take two. For "(IJ)D": 2 after I, 4 after J, and return D
   * gives 4 << 2 | 2 = 18.
   */
  public static int getArgumentsAndReturnSizes(String methodDescriptor) {
    int argumentsSize = 1;
    // Parse the argument types and compute their size.
    int currentChar = methodDescriptor.charAt(1);
    int currentIndex = 1;
    while (currentChar != ')') {
      if (currentChar == 'J' || currentChar == 'D') {
        ++argumentsSize;
        ++currentIndex;
      } else {
        while (methodDescriptor.charAt(currentIndex) == '[') {
          ++currentIndex;
        }
        if (methodDescriptor.charAt(currentIndex) == 'L') {
          currentIndex = Math.max(currentIndex + 1, methodDescriptor.indexOf(';', currentIndex + 1) + 1);
        } else {
          ++currentIndex;
        }
      }

      ++argumentsSize;
      currentChar = methodDescriptor.charAt(currentIndex);
    }
    // Parse the return type and compute its size.
    int returnTypeChar = methodDescriptor.charAt(currentIndex + 1);
    return returnTypeChar == 'V'
        ? argumentsSize << 2
        : argumentsSize << 2 | (returnTypeChar == 'D' || returnTypeChar == 'J' ? 2 : 1);
  }

  /**
   * A method taking int and String and returning void gives "(ILjava/lang/String;)V".
   */
  public static String getMethodDescriptor(Method method) {
    StringBuilder builder = new StringBuilder();
    builder.append('(');
    for (Class<?> clazz : method.getParameterTypes()) {
      appendDescriptor(clazz, builder);
    }
    builder.append(')');
    appendDescriptor(method.getReturnType(), builder);
    return builder.toString();
  }

  public static void appendDescriptor(Class<?> clazz, StringBuilder builder) {
    // One '[' per array dimension, so int[][] becomes "[[I".
    while (clazz.isArray()) {
      builder.append('[');
      clazz = clazz.getComponentType();
    }

    if (clazz.isPrimitive()) {
      char descriptor;
      if (clazz == Integer.TYPE) {
        descriptor = 'I';
      } else if (clazz == Void.TYPE) {
        descriptor = 'V';
      } else if (clazz == Boolean.TYPE) {
        descriptor = 'Z';
      } else if (clazz == Byte.TYPE) {
        descriptor = 'B';
      } else if (clazz == Character.TYPE) {
        descriptor = 'C';
      } else if (clazz == Short.TYPE) {
        descriptor = 'S';
      } else if (clazz == Double.TYPE) {
        descriptor = 'D';
      } else if (clazz == Float.TYPE) {
        descriptor = 'F';
      } else if (clazz == Long.TYPE) {
        descriptor = 'J';
      } else {
        throw new AssertionError();
      }
      builder.append(descriptor);
    } else {
      builder.append('L');
      builder.append(getInternalName(clazz));
      builder.append(';');
    }
  }

  public static String getInternalName(Class<?> c) {
    // Dots become slashes; nested classes keep the '$' from Class.getName, so Map.Entry gives
    // java/util/Map$Entry.
    return c.getName().replace('.', '/');
  }
  @Override
  public final String toString() {
    return this.getDescriptor();
  }
  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TypeDescriptor)) {
      return false;
    }
    TypeDescriptor other = (TypeDescriptor) o;
    // Internal names count as objects, so java/lang/String from getTypeFromString equals the type
    // read from "Ljava/lang/String;", whose slice also excludes 'L' and ';'.
    int valueSort = sort == 12 ? 10 : sort;
    int otherSort = other.sort == 12 ? 10 : other.sort;
    if (valueSort != otherSort) {
      return false;
    }
    int begin = offset;
    int end = length;
    int otherBegin = other.offset;
    int otherEnd = other.length;
    if (end - begin != otherEnd - otherBegin) {
      return false;
    }
    for (int i = begin, j = otherBegin; i < end; i++, j++) {
      if (buf.charAt(i) != other.buf.charAt(j)) {
        return false;
      }
    }
    return true;
  }
  @Override
  public final int hashCode() {
    // Folds sort 12 into 10 as equals does, so types equal there also hash alike; primitives hash
    // by sort alone.
    int hash = 13 * (sort == 12 ? 10 : sort);
    if (sort >= 9) {
      // Array, object, method and internal types also hash their descriptor text.
      for (int i = offset, end = length; i < end; i++) {
        hash = 17 * (hash + buf.charAt(i));
      }
    }
    return hash;
  }
}
