/*
 * Maps a string to a same-length string using a repeating key, and maps it back with the inverse
 * formula. Both methods are static and keep no state.
 */
package cipher;

public class CharCipher {
    // Shifts each character back by the matching key character (the key repeats over the input),
    // wrapping the result into the printable range 32..126.
    public static String encrypt(CharSequence rawData, CharSequence key) {
        int rawDataLength = rawData.length();
        int keyLength = key.length();
        char[] encryptCharArray = new char[rawDataLength];
        // Walks the input one key column at a time: j picks a key character and i visits every
        // index i*keyLength+j that uses it. An empty key makes the division throw
        // ArithmeticException.
        for (int j = 0; j <= keyLength - 1; j++) {
            for (int i = 0; i <= rawDataLength / keyLength; i++) {
                int currentRow = i * keyLength + j;
                // i runs up to rawDataLength/keyLength inclusive, so the last pass can go past the
                // end. For example, length 5 with key length 2 reaches index 5, which this check
                // skips.
                if (currentRow <= rawDataLength - 1) {
                    int a = rawData.charAt(currentRow) - key.charAt(j);
                    if (a >= 0)
                        encryptCharArray[currentRow] = (char) (a % 95 + 32);
                    else {
                        // For raw 'A' (65) with key 'B' (66): the difference is -1, adding 95
                        // gives 94, and 94 % 95 + 32 = 126, which is '~'.
                        a += 95;
                        encryptCharArray[currentRow] = (char) (a % 95 + 32);
                    }
                }
            }
        }
        return String.valueOf(encryptCharArray);
    }

    // Reverses encrypt by adding the matching key character back.
    public static String decrypt(CharSequence encryptValue, CharSequence key) {
        int valueLength = encryptValue.length();
        int keyLength = key.length();
        char[] decryptCharArray = new char[valueLength];
        // Rows come first here, but each index is still written once, so the result matches a
        // column-first walk.
        for (int i = 0; i <= valueLength / keyLength ; i++) {
            for (int j = 0; j <= keyLength - 1; j++) {
                int currentRow = i * keyLength + j;
                if (currentRow <= valueLength - 1){
                    // Tracing the same example back: (126 + 66 - 64) % 95 + 32 = 33 + 32 = 65,
                    // which is 'A'.
                    decryptCharArray[currentRow] = (char) ((encryptValue.charAt(currentRow) + key.charAt(j) - 64) % 95 + 32);
                }
            }
        }
        return String.valueOf(decryptCharArray);
    }
}
