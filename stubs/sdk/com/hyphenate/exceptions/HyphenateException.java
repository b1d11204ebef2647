// Stand-in for the Hyphenate chat SDK's HyphenateException (not served by any registry): e.g. a message
// attribute that is not there.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
