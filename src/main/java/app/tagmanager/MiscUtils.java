/*
 * Collects unrelated static helpers: Fibonacci coding, 16-bit interleaving, copying and filling
 * short matrices and cubes from bytes, collection helpers, RGBA formatting, and logging gated by
 * the Android log priority. The cube helpers share one byte order: row outermost, then column,
 * then layer, skipping cells below the diagonal in interleaved mode. The matrix helpers use
 * column-major order. The shared INSTANCE also serves three factory interfaces: it delegates
 * component creation, builds a per-priority scheduling configuration, and supplies sorted
 * concurrent maps.
 */
package app.tagmanager;

import android.graphics.Color;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import app.cart.request.ServiceLocator;
import arrays.ArrayCopier;
import random.RandomSource;
import functions.Predicate2;
import factories.ComponentFactory;
import components.ComponentContainer;
import components.ValueSupplier;
import providers.MapProvider;
import priorities.Priority;
import scheduling.PrioritizedConfig;
import scheduling.SchedulingConfig;
import scheduling.ConstraintSet;
import logging.LogConfig;

import j$.util.DesugarCollections;

import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MiscUtils implements ComponentFactory, ValueSupplier, MapProvider {
   public static final MiscUtils INSTANCE = new MiscUtils();

   // Fibonacci code of the value: greedy Fibonacci bits followed by a terminating 1
   public static String toZeckendorf(int value) {
      // This collects Fibonacci terms 1, 2, 3, 5, … up to value; for a value of 0 the list stays
      // empty and the result is just the terminator "1".
      ArrayList fibonacci = new ArrayList();
      if (value >= 1) {
         fibonacci.add(1);
         if (value >= 2) {
            fibonacci.add(2);
            int count = 2;

            while(value >= (Integer)fibonacci.get(count - 1) + (Integer)fibonacci.get(count - 2)) {
               fibonacci.add((Integer)fibonacci.get(count - 1) + (Integer)fibonacci.get(count - 2));
               ++count;
            }
         }
      }

      int remainder = value;
      StringBuilder builder = new StringBuilder("1");

      // The greedy pass goes from the largest term down and prepends each bit. For value 4 the
      // terms are [1, 2, 3]: 3 fits (remainder 1), 2 does not, 1 fits, giving "1011", which is
      // bits for 1, 2, 3 and then the terminator.
      for(int index = fibonacci.size() - 1; index >= 0; --index) {
         int term = (Integer)fibonacci.get(index);
         if (remainder >= term) {
            builder.insert(0, "1");
            remainder -= term;
         } else {
            builder.insert(0, "0");
         }
      }

      return builder.toString();
   }

   public static void logExceptionToOt(Exception exception, StringBuilder message, String tag, int level) {
      message.append(exception.getMessage());
      // The caller's StringBuilder is changed, because the exception message is appended to it
      // before it is passed on.
      OTLogger.c(tag, level, message.toString());
   }

   public static boolean isTrueString(String value) {
      if (com.lansano.otpublishers.headless.Internal.b_2.m(value)) {
         return false;
      } else {
         return "true".equalsIgnoreCase(value);
      }
   }

   public static short[][] copyMatrix(short[][] in) {
      short[][] copy = new short[in.length][];

      for(int row = 0; row < in.length; ++row) {
         // The outer array is new; each row is passed through ArrayCopier.copy.
         copy[row] = ArrayCopier.copy(in[row]);
      }

      return copy;
   }

   public static short[][][] copyCube(short[][][] in) {
      int dim1 = in.length;
      // Every first-level entry is taken to have in[0].length sub-arrays, and an empty input fails
      // at in[0].
      int dim2 = in[0].length;
      int[] dims = new int[]{dim1, dim2};
      // Array.newInstance with short[].class creates short[dim1][dim2][] with null innermost
      // slots, which the loop then fills.
      short[][][] copy = (short[][][])Array.newInstance(short[].class, dims);

      for(int first = 0; first < in.length; ++first) {
         for(int second = 0; second < in[0].length; ++second) {
            copy[first][second] = ArrayCopier.copy(in[first][second]);
         }
      }

      return copy;
   }

   // Spreads the low 16 bits so that a zero bit sits between each of them
   public static int spreadBits(int v) {
      int bits = v & 0xffff;
      bits = (bits | bits << 8) & 0xff00ff;
      bits = (bits | bits << 4) & 0xf0f0f0f;
      bits = (bits | bits << 2) & 0x33333333;
      return (bits | bits << 1) & 0x55555555;
   }

   public static short[][][] randomCube(RandomSource rand, int dim1, int dim2, int dim3, boolean interlieved) {
      // The interleaved size counts only cells with row <= col, using dim2 for both sides, so that
      // mode expects dim3 to equal dim2. With dim1 = 2 and dim2 = dim3 = 3, it needs 6 cells per
      // layer, 12 bytes in all.
      byte[] bytes = new byte[interlieved ? (dim2 + 1) * dim2 / 2 * dim1 : dim1 * dim2 * dim3];
      rand.nextBytes(bytes);
      int[] dims = new int[]{dim1, dim2, dim3};
      short[][][] cube = (short[][][])Array.newInstance(short.class, dims);
      int pos = 0;

      for(int row = 0; row < dim2; ++row) {
         for(int col = 0; col < dim3; ++col) {
            for(int layer = 0; layer < dim1; ++layer) {
               if (!interlieved || row <= col) {
                  // The mask & 255 keeps the values between 0 and 255; in interleaved mode, cells
                  // below the diagonal stay 0.
                  cube[layer][row][col] = (short)(bytes[pos] & 255);
                  ++pos;
               }
            }
         }
      }

      return cube;
   }

   public static short[][] randomMatrix(RandomSource rand, int dim1, int dim2) {
      byte[] bytes = new byte[dim1 * dim2];
      rand.nextBytes(bytes);
      int[] dims = new int[]{dim1, dim2};
      short[][] matrix = (short[][])Array.newInstance(short.class, dims);

      for(int col = 0; col < dim2; ++col) {
         for(int row = 0; row < dim1; ++row) {
            // The matrix is column-major: byte col * dim1 + row fills cell [row][col].
            matrix[row][col] = (short)(bytes[col * dim1 + row] & 255);
         }
      }

      return matrix;
   }

   public static byte[] toBytesMatrix(short[][] in) {
      int rows = in.length;
      int cols = in[0].length;
      byte[] bytes = new byte[rows * cols];

      for(int col = 0; col < cols; ++col) {
         for(int row = 0; row < rows; ++row) {
            // This is the inverse of randomMatrix's layout; the cast keeps only the low 8 bits of
            // each short.
            bytes[col * rows + row] = (byte)in[row][col];
         }
      }

      return bytes;
   }

   public static byte[] toBytesCube(short[][][] in, boolean interlieved) {
      int layers = in.length;
      short[][] firstLayer = in[0];
      int rows = firstLayer.length;
      int cols = firstLayer[0].length;
      // The order and size match randomCube and fillCube, so the output can be read back with
      // fillCube.
      byte[] bytes = new byte[interlieved ? (rows + 1) * rows / 2 * layers : layers * rows * cols];
      int pos = 0;

      for(int row = 0; row < rows; ++row) {
         for(int col = 0; col < cols; ++col) {
            for(int layer = 0; layer < layers; ++layer) {
               if (!interlieved || row <= col) {
                  bytes[pos] = (byte)in[layer][row][col];
                  ++pos;
               }
            }
         }
      }

      return bytes;
   }

   public static Object firstOrDefault(AbstractCollection collection, String defaultValue) {
      Iterator iterator = collection.iterator();
      if (iterator.hasNext()) {
         return iterator.next();
      }

      return defaultValue;
   }

   public static Object lastElement(Iterable iterable) {
      if (iterable instanceof List) {
         List list = (List)iterable;
         if (list.isEmpty()) {
            throw new NoSuchElementException();
         } else {
            // An empty List throws NoSuchElementException; other iterables call next before
            // checking, so an empty iterator fails as its next method does.
            return list.get(list.size() - 1);
         }
      } else {
         Iterator iterator = iterable.iterator();
         Object last;
         do {
            last = iterator.next();
         } while(iterator.hasNext());

         return last;
      }
   }

   public static int fillMatrix(short[][] out, byte[] buf, int pos) {
      int rows = out.length;
      int cols = out[0].length;

      for(int col = 0; col < cols; ++col) {
         for(int row = 0; row < rows; ++row) {
            out[row][col] = (short)(buf[ServiceLocator.flatIndex(col, rows, pos, row)] & 255);
         }
      }

      // Returns rows * cols, the number of cells filled.
      return rows * cols;
   }

   public static int fillCube(short[][][] out, byte[] buf, int pos, boolean interlieved) {
      int layers = out.length;
      short[][] firstLayer = out[0];
      int rows = firstLayer.length;
      int cols = firstLayer[0].length;
      int count = 0;

      for(int row = 0; row < rows; ++row) {
         for(int col = 0; col < cols; ++col) {
            for(int layer = 0; layer < layers; ++layer) {
               if (!interlieved || row <= col) {
                  out[layer][row][col] = (short)(buf[count + pos] & 255);
                  ++count;
               }
            }
         }
      }

      // Returns the number of bytes read from buf starting at pos, so the caller can move its
      // offset forward.
      return count;
   }

   public static int toUnsigned16(int v) {
      // Java's % keeps the sign of the dividend, so negatives are shifted up: -1 gives 65535, and
      // 70000 gives 4464.
      int remainder = v % 65536;
      if (remainder >= 0) {
         return remainder;
      }

      return remainder + 65536;
   }

   public static void removeMatching(List list, Predicate2 pred, int rangeFrom, int rangeTo) {
      // The walk runs backward so that removals don't shift indices still to be visited. Matching
      // elements after rangeTo are removed, and rangeTo itself is neither tested nor removed.
      for(int index = list.size() - 1; index > rangeTo; --index) {
         if (pred.apply(list.get(index))) {
            list.remove(index);
         }
      }

      // Indices from rangeFrom up to rangeTo - 1 are removed with no test. For size 6 and range
      // 1..3, indices 5 and 4 are tested, then 2 and 1 are removed.
      for(int index = rangeTo - 1; index >= rangeFrom; --index) {
         list.remove(index);
      }
   }

   public static String colorToRgba(int color) {
      Object[] values = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
      // Alpha is scaled to 0–1 with three decimals, and Locale.US forces a dot as the decimal
      // sign. The color 0x80FF0000 gives "rgba(255,0,0,0.502)".
      return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", values);
   }

   public static void logError(String message) {
      // Levels 6, 5, 4 and 2 are the android.util.Log priorities ERROR, WARN, INFO and VERBOSE.
      if (LogConfig.isLoggable(6)) {
         Log.e("GoogleTagManager", message);
      }
   }

   public static void logErrorWithThrowable(String message, Throwable e) {
      if (LogConfig.isLoggable(6)) {
         Log.e("GoogleTagManager", message, e);
      }
   }

   public static void logInfo(String message) {
      if (LogConfig.isLoggable(4)) {
         Log.i("GoogleTagManager", message);
      }
   }

   public static void logVerbose(String message) {
      if (LogConfig.isLoggable(2)) {
         Log.v("GoogleTagManager", message);
      }
   }

   public static void logWarning(String message) {
      if (LogConfig.isLoggable(5)) {
         Log.w("GoogleTagManager", message);
      }
   }

   public static void logWarningWithException(Exception e, String message) {
      if (LogConfig.isLoggable(5)) {
         Log.w("GoogleTagManager", message, e);
      }
   }

   @Override
   public Object createComponent(ComponentContainer container) {
      return AnalyticsConnectorRegistrar.zza(container);
   }

   @Override
   public Object get() {
      // This builds one scheduling entry per Priority (DEFAULT, HIGHEST and VERY_LOW); only
      // VERY_LOW carries the DEVICE_IDLE constraint.
      com.google.android.gms.internal.measurement.y2_2 clock = new com.google.android.gms.internal.measurement.y2_2(22);
      HashMap configs = new HashMap();
      Priority defaultPriority = Priority.DEFAULT;
      Set flags = Collections.EMPTY_SET;
      if (flags == null) {
         throw new NullPointerException("Null flags");
      }
      configs.put(defaultPriority, new SchedulingConfig(30000L, 86400000L, flags));
      Priority highestPriority = Priority.HIGHEST;
      if (flags == null) {
         throw new NullPointerException("Null flags");
      }
      configs.put(highestPriority, new SchedulingConfig(1000L, 86400000L, flags));
      Priority veryLowPriority = Priority.VERY_LOW;
      if (flags == null) {
         throw new NullPointerException("Null flags");
      }
      ConstraintSet.Constraint[] constraints = {ConstraintSet.Constraint.DEVICE_IDLE};
      Set idleFlags = DesugarCollections.unmodifiableSet(new HashSet(Arrays.asList(constraints)));
      if (idleFlags == null) {
         throw new NullPointerException("Null flags");
      }
      configs.put(veryLowPriority, new SchedulingConfig(86400000L, 86400000L, idleFlags));
      // Adding a Priority constant without a matching entry above makes this throw
      // IllegalStateException.
      if (configs.keySet().size() < Priority.values().length) {
         throw new IllegalStateException("Not all priorities have been configured");
      }
      new HashMap();
      return new PrioritizedConfig(clock, configs);
   }

   @Override
   public Object createMap() {
      // Returns a sorted map that can be used from several threads at once; its keys must be
      // mutually comparable.
      return new ConcurrentSkipListMap();
   }
}
