/*
 * Turns one or two bitmaps into an A4 PDF, of one page or several, under the scan output directory
 * and returns the file's path. Each convert method first calls init, which stores that directory
 * in the static path_pdf and creates it when absent. getpath therefore returns a non-empty value
 * only after init has run. Bitmaps are PNG-encoded in memory, wrapped as iText images and added to
 * a zero-margin document. If the output file cannot be opened the result is an empty string, while
 * a failure to add an image is only printed.
 */
package com.pelnotra.lib_scan.pdf;

import android.content.Context;
import android.graphics.Bitmap;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.pelnotra.lib_scan.ScanActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

public class PDF {
    /**
     * Shared by all methods; empty until init sets it to the output directory's absolute path.
     */
    private static String path_pdf = "";

    public static void init(Context context) {
        File baseFile = ScanActivity.Companion.getOutputDirectory(context);
        path_pdf = baseFile.getAbsolutePath();
        if (  !checkFilePathExists(  path_pdf)){
             createDirectory(   path_pdf);
        }
    }

    public static boolean checkFilePathExists(String filePath) {
        File files = new File(filePath);
        return files.exists();
    }

    public static String getpath(){
        return  path_pdf;
    }

    /**
     * The flag reports only that the path was non-empty, not the result of mkdir, and mkdir
     * creates just the last path segment.
     */
    public static boolean createDirectory(String path) {
        boolean flag = false;
        if (!path.equals("")) {
            File file = new File(path);
            //调用mkdir( )方法创建目录
            file.mkdir( );
            flag = true;
        }
        return flag;
    }

    public static String convertPDF(Bitmap bitmap,Context context) {
        init(context);
        String s="";
        // Zero margins on every side let the images use the whole A4 page.
        Document document = new Document(PageSize.A4, 0, 0, 0, 0);
        try {
            // The path is assigned before the stream opens; if opening the file throws, an empty
            // string is returned instead.
            s=path_pdf+"/"+System.currentTimeMillis()+"sfz.pdf";
            // The writer must be bound to the file stream before document.open. The file name
            // joins the current time in milliseconds with a fixed suffix.
            PdfWriter.getInstance(document, new FileOutputStream(s));//写入文件流文档

        } catch (DocumentException e) {
            e.printStackTrace();
            return "";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        document.open();
        // A height-to-width ratio at or below 1.4 puts the whole bitmap on one page. Taller
        // bitmaps are cut into horizontal strips, each 1.4 times the width tall.
        if (bitmap.getHeight()/(float)bitmap.getWidth()<=1.4){
            ByteArrayOutputStream bas= new ByteArrayOutputStream();

            // PNG at quality 100 keeps the pixels lossless before iText reads the encoded bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100,bas);
            byte[] bytes=bas.toByteArray();

            try {
                Image image = Image.getInstance(bytes);
                // scaleToFit keeps the aspect ratio inside the given box. The absolute position
                // sets the image's lower-left corner, measured from the page's bottom-left.
                image.scaleToFit(242.53334f, 160.0f);
                image.setAbsolutePosition(300, 400);  //前2个参数是向右、向上的距离
                document.add(image);
            } catch (DocumentException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            float p=1.4f;
            // Example: a 1000×3000 bitmap gives ceil(3000/1400) = 3 strips, starting at y 0, 1400
            // and 2800.
            int pages=(int)Math.ceil(bitmap.getHeight()/(p* bitmap.getWidth()));
            System.out.println("pages:"+pages);
            for (int i=0;i<pages;i++){
                int h=pages-1;
                Bitmap bitmap1;
                // The last strip takes whatever height remains, 3000 − 1400×2 = 200 in the example
                // above, so the crop stops at the bitmap's bottom edge.
                if (i==h){
                   bitmap1= Bitmap.createBitmap(bitmap,0,(int)(p* bitmap.getWidth())*i,bitmap.getWidth(),(int)(bitmap.getHeight()-p* bitmap.getWidth()*h));
                }else {
                   bitmap1= Bitmap.createBitmap(bitmap,0,(int)(p* bitmap.getWidth())*i,bitmap.getWidth(),(int)(p* bitmap.getWidth()));
                }
            ByteArrayOutputStream bas= new ByteArrayOutputStream();

                bitmap1.compress(Bitmap.CompressFormat.PNG, 100,bas);
                byte[] bytes=bas.toByteArray();

                try {
                    Image image = Image.getInstance(bytes);
                    // Each strip is scaled to fit within the full A4 page size.
                    image.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
                    document.add(image);
                } catch (DocumentException e) {
                    e.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Closing finishes writing the PDF. The path is returned even if some images could not be
        // added.
        document.close();
        return s;
    }

    public static String convertPDFAll(Bitmap front, Bitmap reverse,Context context) {
        init(context);
        String s="";
        Document document = new Document(PageSize.A4, 0, 0, 0, 0);
        try {
            // Same naming as convertPDF: the output directory, the current milliseconds and a
            // fixed suffix.
            s=path_pdf+"/"+System.currentTimeMillis()+"sfz.pdf";
            PdfWriter.getInstance(document, new FileOutputStream(s));//写入文件流文档

    } catch (DocumentException e) {
        e.printStackTrace();
        return "";
    } catch (FileNotFoundException e) {
        e.printStackTrace();
        return "";
    }
        document.open();
        float p=front.getHeight()/(float)front.getWidth();

        ByteArrayOutputStream bas= new ByteArrayOutputStream();
        front.compress(Bitmap.CompressFormat.PNG, 100,bas);
        byte[] bytes=bas.toByteArray();

        ByteArrayOutputStream bas1= new ByteArrayOutputStream();
        reverse.compress(Bitmap.CompressFormat.PNG, 100,bas1);
        byte[] bytes1=bas1.toByteArray();

        try {
        // Both sides get the same fit box and horizontal offset. The reverse sits at y 550 and the
        // front at y 300, so the reverse appears above the front on the page.
        Image image = Image.getInstance(bytes);
        image.scaleToFit(242.53334f, 160.0f);
        image.setAbsolutePosition(150, 300);  //前2个参数是向右、向上的距离
           document.add(image);


            Image image1 = Image.getInstance(bytes1);
            image1.scaleToFit(242.53334f, 160.0f);
            image1.setAbsolutePosition(150, 550);  //前2个参数是向右、向上的距离
            document.add(image1);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();
    }
        // Unlike convertPDF, the close is guarded here, so an exception while finishing the file
        // is printed rather than thrown.
        try {
            document.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }

}
