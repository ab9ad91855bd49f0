/*
 * Contract for a handler whose queued messages can all be dropped.
 */
package hole19.sharedLegacy.handlers;

public interface GoodHandler {
   void removeAllMessages();
}
