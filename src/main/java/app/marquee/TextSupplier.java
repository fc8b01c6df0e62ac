/*
 * A single-method contract for anything that can supply a character sequence.
 */
package app.marquee;

public interface TextSupplier {
    
    CharSequence getText();
}
