/*
 * Represents a named instruction and its argument list as a script value; getValue and toString
 * both give "*" + name + ": " + the list text. For example, name "add" with args [1, 2] gives
 * "*add: [1, 2]".
 */
package app.tagmanager;

import checks.Assert;

import java.util.ArrayList;

public final class Instruction extends JsValue {
   public final String name;
   public final ArrayList args;

   public Instruction(String name, ArrayList args) {
      Assert.checkNotNull(name, "Instruction name must be a string.");
      this.name = name;
      this.args = args;
   }

   @Override
   public final Object getValue() {
      return this.toString();
   }

   @Override
   public final String toString() {
      String argsText = this.args.toString();
      StringBuilder builder = new StringBuilder("*");
      builder.append(this.name);
      builder.append(": ");
      builder.append(argsText);
      return builder.toString();
   }
}
