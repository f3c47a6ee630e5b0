package com.solravia.switchphoneclone.viahttp;

import com.solravia.switchphoneclone.model1.FilesToSend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Packs the picked files into one archive on the sender and unpacks it on the receiver.
 */
public class ZipFiles {

    /**
     * Writes one archive of the given files into dir and returns its absolute path. Each entry is
     * named by the item's name, with the source file's extension added when the name lacks it
     * (an app's name is its package name, so it gets ".apk"). A null list gives an empty archive.
     */
    public String zipMultipleFile(ArrayList<FilesToSend> files, String dir) {
        File zipFile = new File(dir, "SwitchPhone_" + System.currentTimeMillis() + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            if (files != null) {
                for (FilesToSend item : files) {
                    File source = new File(item.path);
                    out.putNextEntry(new ZipEntry(entryName(item.name, source.getName())));
                    try (InputStream in = new FileInputStream(source)) {
                        copy(in, out);
                    }
                    out.closeEntry();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return zipFile.getAbsolutePath();
    }

    /**
     * Unpacks every entry under destDir/<archive name without .zip>/ and returns that folder's
     * absolute path. Entries whose path would leave the folder are skipped.
     */
    public String unpackZip(String zipPath, String destDir) {
        String archiveName = new File(zipPath).getName();
        if (archiveName.endsWith(".zip")) {
            archiveName = archiveName.substring(0, archiveName.length() - ".zip".length());
        }
        File folder = new File(destDir, archiveName);
        try {
            folder.mkdirs();
            String folderPath = folder.getCanonicalPath() + File.separator;
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
                ZipEntry entry;
                while ((entry = in.getNextEntry()) != null) {
                    File target = new File(folder, entry.getName());
                    if (!target.getCanonicalPath().startsWith(folderPath)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                        continue;
                    }
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        copy(in, out);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return folder.getAbsolutePath();
    }

    private String entryName(String name, String sourceName) {
        int dot = sourceName.lastIndexOf('.');
        if (dot < 0) {
            return name;
        }
        String extension = sourceName.substring(dot);
        if (name.toLowerCase().endsWith(extension.toLowerCase())) {
            return name;
        }
        return name + extension;
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
