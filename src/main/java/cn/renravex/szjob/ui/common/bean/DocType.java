/*
 * Maps the document type codes 1 to 4 to file suffixes and to the Office Open XML or PDF MIME
 * types.
 */
package cn.renravex.szjob.ui.common.bean;

public class DocType {
    public static final int WORD = 1;
    public static final int EXCEL = 2;
    public static final int PPT = 3;
    public static final int PDF = 4;

    /**
     * Unknown codes give an empty suffix.
     */
    private static String getSuffix(int docType) {
        switch (docType) {
            case WORD:
                return "docx";
            case EXCEL:
                return "xlsx";
            case PPT:
                return "pptx";
            case PDF:
                return "pdf";
            default:
                return "";
        }
    }

    public static String getMimeType(int docType) {
        switch (docType) {
            case WORD:
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case EXCEL:
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case PPT:
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case PDF:
                return "application/pdf";
            default:
                // Any unknown code falls back to text/plain.
                return "text/plain";
        }
    }

    /**
     * Appends a dot and the suffix. For example, ("report", PDF) gives "report.pdf", and an
     * unknown type gives "report." with a trailing dot.
     */
    public static String addSuffix(String fileName, int docType) {
        return fileName + "." + getSuffix(docType);
    }
}
