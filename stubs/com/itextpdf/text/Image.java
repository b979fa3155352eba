// Replacement for iText 5 (com.itextpdf.text, AGPL, not to be used here): keeps the calls of the app's PDF
// export and hands them on to OpenPDF (com.github.librepdf:openpdf, com.lowagie.text).
package com.itextpdf.text;

import java.io.IOException;
import java.net.MalformedURLException;

public class Image {

    final com.lowagie.text.Image image;

    private Image(com.lowagie.text.Image image) {
        this.image = image;
    }

    public static Image getInstance(byte[] imgb) throws BadElementException, MalformedURLException, IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(imgb));
        } catch (com.lowagie.text.DocumentException e) {
            throw new BadElementException(e);
        }
    }

    public void scaleToFit(float fitWidth, float fitHeight) {
        image.scaleToFit(fitWidth, fitHeight);
    }

    public void setAbsolutePosition(float absoluteX, float absoluteY) {
        image.setAbsolutePosition(absoluteX, absoluteY);
    }
}
