// Replacement for iText 5 (com.itextpdf.text, AGPL, not to be used here): keeps the calls of the app's PDF
// export and hands them on to OpenPDF (com.github.librepdf:openpdf, com.lowagie.text).
package com.itextpdf.text;

public class DocumentException extends Exception {

    public DocumentException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
