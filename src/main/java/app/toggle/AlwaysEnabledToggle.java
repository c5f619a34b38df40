/*
 * Supplies a Toggle whose isEnabled returns true on every call.
 */
package app.toggle;

public class AlwaysEnabledToggle implements Toggle {

   @Override
   public boolean isEnabled(){
      return true;
   }
}
