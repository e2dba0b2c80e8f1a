/*
 * Holds a SQL string and an optional argument array, and binds those arguments to a statement when
 * asked. getSql hands back the stored text, while bindTo passes the statement and array to the
 * static bindArguments helper. That helper walks the array in order and picks a binder call from
 * each element's runtime type. Array slot 0 becomes bind index 1.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BindableQuery implements SqlStatement {
   public static final BindArguments binder = new BindArguments(null);
   public final String sql;
   /**
    * May be null, as the one-argument constructor passes; binding then does nothing.
    */
   public final Object[] args;

   public BindableQuery(String query, Object[] args) {
      this.sql = query;
      this.args = args;
   }

   @Override
   public final String getSql() {
      return this.sql;
   }

   @Override
   public final void bindTo(StatementBinder statement) {
      BindArguments.bindArguments(statement, this.args);
   }

   public BindableQuery(String query) {
      this(query, null);
   }

   public static final class BindArguments {
      public BindArguments(DefaultConstructorMarker marker) {
      }

      /**
       * Binds left to right and stops at the first unsupported element by throwing, so elements
       * before it are already bound when the exception escapes.
       */
      public static void bindArguments(StatementBinder statement, Object[] args) {
         if (args != null) {
            int length = args.length;
            for (int position = 0; position < length; ++position) {
               Object arg = args[position];
               // bind indices are 1-based
               int index = position + 1;
               if (arg == null) {
                  statement.bindNull(index);
                  continue;
               }

               if (arg instanceof byte[]) {
                  statement.bindBlob(index, (byte[]) arg);
                  continue;
               }

               if (arg instanceof Float) {
                  // A Float is widened to double and bound through bindDouble, which takes the
                  // value first and the index second, unlike the other binder calls here.
                  statement.bindDouble(((Number) arg).floatValue(), index);
                  continue;
               }

               if (arg instanceof Double) {
                  statement.bindDouble(((Number) arg).doubleValue(), index);
                  continue;
               }

               if (arg instanceof Long) {
                  statement.bindLong(index, ((Number) arg).longValue());
                  continue;
               }

               // Integer, Short and Byte values are all widened and bound as longs, just like
               // Long.
               if (arg instanceof Integer) {
                  statement.bindLong(index, ((Number) arg).intValue());
                  continue;
               }

               if (arg instanceof Short) {
                  statement.bindLong(index, ((Number) arg).shortValue());
                  continue;
               }

               if (arg instanceof Byte) {
                  statement.bindLong(index, ((Number) arg).byteValue());
                  continue;
               }

               if (arg instanceof String) {
                  statement.bindString(index, (String) arg);
                  continue;
               }

               if (!(arg instanceof Boolean)) {
                  throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
               }

               // A Boolean is stored as a number: true binds 1L and false binds 0L.
               statement.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            }
         }
      }
   }
}
