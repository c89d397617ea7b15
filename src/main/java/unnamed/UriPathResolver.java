/*
 * Turns a Uri into a file path string, or null when none is found. getPath first tests the SDK
 * level against decoded numbers to decide whether to treat the Uri as a document. For document
 * Uris, the three isAuthority checks choose how to build the result: either a path built directly,
 * or a content Uri with an optional selection and arguments. The chosen Uri then goes, by its
 * scheme, either to getDataColumn, which reads one column of the first row from the content
 * resolver, or straight to its own path. getPath and the isAuthority checks catch every Throwable
 * and pass it on unchanged through rethrow, so callers can receive exceptions that are not
 * declared.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.net.URISyntaxException;

/**
 * Uri 를 파일 경로로 변환
 */
public class UriPathResolver {

    /**
     * Returns a path string or null, and works in two stages. The first stage fills contentUri,
     * selection and selectionArgs. The second stage picks the lookup from the scheme of
     * contentUri. Each branch that does not return early sets all three locals, so the second
     * stage sees them assigned.
     */
    public static String getPath(final Context context, final Uri uri) throws URISyntaxException {
        try {
            Object result;
            Uri contentUri;
            String selection;
            String[] selectionArgs;
            // Document handling is considered only when this test passes: on SDK 19 and above it
            // compares one decoded number with 0, below 19 another decoded number with 1.
            // Otherwise the Uri is used unchanged.
            if (((Build.VERSION.SDK_INT >= 19
                    ? Integer.parseInt(StringDecoder.decodeToken(860643739, -33240011, -488890060, new byte[]{}, false)) > 0
                    : Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794, -1317238790,
                    false)) > 1) ? 1 : 0) != 0) {
                Context callContext = (Context) CallDispatcher2.call(context, CallDispatcher2.GET_CONTEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794,
                        -1317238790, false)) > 1 ? 1 : 0]);
                int documentUriMethod = CallDispatcher2.IS_DOCUMENT_URI;
                // The array length, and which slot holds the context and which holds the uri, come
                // from decoded numbers compared against thresholds rather than from fixed indices.
                Object[] documentUriArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, -196572583, 1266519035,
                        -578554708, -380940735, false)) > 1 ? 2 : 1];
                documentUriArgs[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794, -1317238790, false))
                        > 1 ? 1 : 0] = callContext;
                documentUriArgs[Integer.parseInt(StringDecoder.decodeToken(860643739, -33240011, -488890060, new byte[]{}, false)) > 0 ? 1 : 0] = uri;
                // The dispatched call's result is unboxed to a boolean, so a null result would
                // throw, and the outer catch would pass that on.
                if ((Boolean) CallDispatcher2.call(null, documentUriMethod, documentUriArgs)) {
                    if (isAuthorityOne(uri)) {
                        int documentIdMethod = CallDispatcher2.GET_DOCUMENT_ID;
                        Object[] documentIdArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(860643739, -33240011, -488890060,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        documentIdArgs[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794, -1317238790,
                                false)) > 1 ? 1 : 0] = uri;
                        // In this branch, a path is built directly from the document id and no
                        // query runs.
                        final String docId = (String) CallDispatcher2.call(null, documentIdMethod, documentIdArgs);
                        String separator = StringDecoder.decodeEntry(1510072364, new byte[]{}, 893188224, -1879959282, false);
                        int splitMethod = CallDispatcher2.SPLIT;
                        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(860643739, -33240011, -488890060,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794, -1317238790,
                                false)) > 1 ? 1 : 0] = separator;
                        // split[0] is not used here. Only the part after the first separator is
                        // appended to the storage directory.
                        final String[] split = (String[]) CallDispatcher2.call(docId, splitMethod, splitArgs);
                        StringBuilder builder = new StringBuilder();
                        // The result is built as storage directory, then divider, then the name,
                        // by chained append calls on the same builder.
                        File storageDir = (File) CallDispatcher2.call(null, CallDispatcher2.GET_STORAGE_DIRECTORY, new Object[0]);
                        StringBuilder withDir = (StringBuilder) ApiDispatcher.invoke(builder, ApiDispatcher.APPEND_OBJECT,
                                new Object[]{storageDir});
                        String divider = StringDecoder.decodeConstant(1346320584, new byte[]{}, 2086691033, 612263547, 546417131, false);
                        StringBuilder withDivider = (StringBuilder) ApiDispatcher.invoke(withDir, ApiDispatcher.APPEND_STRING,
                                new Object[]{divider});
                        // A document id without the separator gives a one-element split, so this
                        // index throws, and the outer catch passes the error on.
                        String name = split[1];
                        result = ApiDispatcher.invoke((StringBuilder) ApiDispatcher.invoke(withDivider, ApiDispatcher.APPEND_STRING, new Object[]{name}),
                                ApiDispatcher.TO_STRING, new Object[0]);
                        return (String) result;
                    }
                    if (isAuthorityTwo(uri)) {
                        try {
                            // DocumentsContract.getDocumentId throws IllegalArgumentException for
                            // a Uri that is not a document. The generic catch below prints that
                            // and rethrows it.
                            final String id = DocumentsContract.getDocumentId(uri);
                            if (id.startsWith("raw:")) {
                                return id.substring("raw:".length()); // the provider gives the file's path itself
                            }
                            // Long.valueOf throws NumberFormatException for any non-numeric id.
                            // That leaves contentUri as the original uri, and no download id is
                            // appended.
                            contentUri = ContentUris.withAppendedId(
                                    Uri.parse(StringDecoder.decodeString(327790890, new byte[]{}, -1513378364, false)), Long.valueOf(id));
                        } catch (NumberFormatException e) {
                            contentUri = uri; // an id that is no download number (msf:) is looked up as it is
                        } catch (Exception e) {
                            // Only errors other than NumberFormatException reach here. They are
                            // logged and then propagate out of getPath.
                            ApiDispatcher.invoke(e, ApiDispatcher.PRINT_STACK_TRACE, new Object[0]);
                            throw e;
                        }
                        selection = null;
                        selectionArgs = null;
                    }
                    else if (isAuthorityThree(uri)) {
                        // The document id is split into a type before the separator and an id
                        // after it. For example, an id of two parts gives type split[0] and row id
                        // split[1].
                        final String docId = (String) CallDispatcher2.call(null, CallDispatcher2.GET_DOCUMENT_ID, new Object[]{uri});
                        String separator = StringDecoder.decodeEntry(1510072364, new byte[]{}, 893188224, -1879959282, false);
                        final String[] split = (String[]) CallDispatcher2.call(docId, CallDispatcher2.SPLIT, new Object[]{separator});
                        final String type = split[0];
                        // The type is matched against three decoded names, in order, to select the
                        // Images, Video or Audio external content Uri. An unmatched type keeps the
                        // document uri itself.
                        contentUri = ((Boolean) ApiDispatcher.invoke(StringDecoder.decodeToken(-1873948511, 1563363332, -2047067911,
                                new byte[]{}, false), ApiDispatcher.EQUALS, new Object[]{type}))
                                .booleanValue() ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                : ((Boolean) ApiDispatcher.invoke(StringDecoder.decodeText(611275177, -1463562161,
                                new byte[]{}, false), ApiDispatcher.EQUALS, new Object[]{type}))
                                .booleanValue() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                : ((Boolean) ApiDispatcher.invoke(StringDecoder.decodeEntry(1485887665,
                                new byte[]{}, 966114206, -1015102761, false), ApiDispatcher.EQUALS,
                                new Object[]{type})).booleanValue() ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : uri;

                        // The selection comes with exactly one argument, the id part after the
                        // separator, so the query is narrowed to that row.
                        selection = StringDecoder.decodeClause(-320880086, -397808960, -1363149814, 346868963, new byte[] {}, false);
                        selectionArgs = new String[] {
                                split[1]
                        };
                    }
                    else {
                        // A document Uri whose authority none of the three checks accepts is
                        // looked up as is, with no selection.
                        contentUri = uri;
                        selection = null;
                        selectionArgs = null;
                    }
                }
                else {
                    // A Uri that is not a document is passed on unchanged to the scheme checks.
                    contentUri = uri;
                    selection = null;
                    selectionArgs = null;
                }
            }
            else {
                contentUri = uri;
                selection = null;
                selectionArgs = null;
            }

            String queryScheme = StringDecoder.decodeLiteral(new byte[]{}, 38563694, 2023500287, 610611587,
                    1854549885, false);
            // The scheme is read from contentUri, which may differ from the uri given. For
            // example, in the isAuthorityThree branch it is a MediaStore Uri.
            String schemeForQuery = (String) CallDispatcher2.call(contentUri, CallDispatcher2.GET_SCHEME, new Object[0]);
            if ((Boolean) CallDispatcher2.call(queryScheme, CallDispatcher2.EQUALS_IGNORE_CASE, new Object[]{schemeForQuery})) {
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
            // The query scheme is tested first. This second scheme decides whether the Uri's own
            // path can be returned, and any other scheme gives null.
            String pathScheme = StringDecoder.decodeValue(new byte[]{}, 370724016, 1947556549, 1770364580, false);
            String schemeForPath = (String) CallDispatcher2.call(contentUri, CallDispatcher2.GET_SCHEME, new Object[0]);
            if (!(Boolean) CallDispatcher2.call(pathScheme, CallDispatcher2.EQUALS_IGNORE_CASE, new Object[]{schemeForPath})) {
                return null;
            }
            result = CallDispatcher2.call(contentUri, CallDispatcher2.GET_PATH, new Object[0]);
            return (String) result;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables leave unchanged. A URISyntaxException is only one
            // of the possible ones.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the string in one decoded column of the first matching row, or null. It returns null
     * when the query finds no row, when the column is absent, and on any exception, including a
     * null cursor.
     */
    private static String getDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        Cursor cursor = null;
        final String[] projection = {
        };

        try {
            // The projection array is empty and the sort order is null. The selection and its
            // arguments are passed exactly as getPath chose them, possibly both null.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            final String column = StringDecoder.decodeConstant(131995322, new byte[] {}, 920864987, 179961071, 1944391123, false);
            // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing.
            // The catch below turns that into a null result.
            final int index = cursor.getColumnIndexOrThrow(column);
            // Only the first row is read, even if the selection matches more.
            if (cursor.moveToFirst()) {
                return cursor.getString(index);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Compares a decoded authority with the Uri's authority by a dispatched EQUALS call on the
     * decoded string. The argument slot index is computed from a decoded number.
     */
    public static boolean isAuthorityOne(Uri uri) {
        try {
            String knownAuthority = StringDecoder.decodeName(577564555, -562263947,
                    new byte[]{}, -343256287,
                    941693720, false);
            String uriAuthority = (String) CallDispatcher2.call(uri, CallDispatcher2.GET_AUTHORITY,
                    new Object[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794,
                    -1317238790, false)) > 1 ? 1 : 0]);
            int equalsMethod = ApiDispatcher.EQUALS;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(860643739, -33240011, -488890060, new byte[]{},
                    false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794, -1317238790, false)) <= 1
                    ? 0 : 1] = uriAuthority;
            return (Boolean) ApiDispatcher.invoke(knownAuthority, equalsMethod, equalsArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same comparison as isAuthorityOne, against a different decoded authority. getPath
     * uses it to pick the document-id branch that handles raw: ids and numeric ids.
     */
    public static boolean isAuthorityTwo(Uri uri) {
        try {
            String knownAuthority = StringDecoder.decodeToken(660749066, -947119683, 108427978,
                    new byte[]{}, false);
            String uriAuthority = (String) CallDispatcher2.call(uri, CallDispatcher2.GET_AUTHORITY,
                    new Object[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794,
                    -1317238790, false)) > 1 ? 1 : 0]);
            int equalsMethod = ApiDispatcher.EQUALS;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(860643739, -33240011, -488890060, new byte[]{},
                    false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794, -1317238790, false)) > 1
                    ? 1 : 0] = uriAuthority;
            return (Boolean) ApiDispatcher.invoke(knownAuthority, equalsMethod, equalsArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same comparison, against a third decoded authority. getPath uses it to pick the
     * branch that maps a type prefix to a MediaStore collection.
     */
    public static boolean isAuthorityThree(Uri uri) {
        try {
            String knownAuthority = StringDecoder.decodeLiteral(new byte[]{}, -1183368188, 1568134339, 1314539254, -620570572, false);
            String uriAuthority = (String) CallDispatcher2.call(uri, CallDispatcher2.GET_AUTHORITY,
                    new Object[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794,
                    -1317238790, false)) > 1 ? 1 : 0]);
            int equalsMethod = ApiDispatcher.EQUALS;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(860643739, -33240011, -488890060, new byte[]{},
                    false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decodeConstant(1977312446, new byte[]{}, -7137912, 793463794, -1317238790, false)) <= 1
                    ? 0 : 1] = uriAuthority;
            return (Boolean) ApiDispatcher.invoke(knownAuthority, equalsMethod, equalsArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // without the compiler requiring a declaration. The RuntimeException return type exists
        // only so callers can write throw rethrow(...), since the method never returns normally.
        throw (T) thrown;
    }
}
