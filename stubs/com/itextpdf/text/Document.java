// Replacement for iText 5 (com.itextpdf.text, AGPL, not to be used here): keeps the calls of the app's PDF
// export and hands them on to OpenPDF (com.github.librepdf:openpdf, com.lowagie.text).
package com.itextpdf.text;

import com.lowagie.text.Rectangle;

public class Document extends com.lowagie.text.Document {

    public Document(Rectangle pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        super(pageSize, marginLeft, marginRight, marginTop, marginBottom);
    }

    public boolean add(Image image) throws DocumentException {
        try {
            return super.add(image.image);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
