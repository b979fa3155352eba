// Replacement for iText 5 (com.itextpdf.text, AGPL, not to be used here): keeps the calls of the app's PDF
// export and hands them on to OpenPDF (com.github.librepdf:openpdf, com.lowagie.text).
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;

import java.io.OutputStream;

public class PdfWriter {

    public static com.lowagie.text.pdf.PdfWriter getInstance(Document document, OutputStream os) throws DocumentException {
        try {
            return com.lowagie.text.pdf.PdfWriter.getInstance(document, os);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
