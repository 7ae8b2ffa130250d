/*
 * Turns Android Parcels into objects, and back for one type, using a field layout in which each
 * value is tagged with a numeric id inside an object header. The integer kind, fixed when the
 * creator is built, picks the branch: createFromParcel builds one object of that kind and newArray
 * allocates an array of the same kind. For nearly every kind, reading follows the same path: open
 * the header to get an end position, read a header int per field, dispatch on its field id to a
 * typed read or a skip, close the header, then pass the collected values to the type's
 * constructor. Fields that are absent keep local defaults (zero, false or null, with a few
 * exceptions noted below). writeGetServiceRequest produces the layout that kind 28 reads back,
 * using matching ids.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;

import java.util.ArrayList;

import parcelreader.ParcelReader;
import parcelwriter.ParcelWriter;

/**
 * Parcelable creator for the Play services type selected by {@code kind}.
 */
public final class ServiceParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 28 each have their own
     * case. Any other value, including negatives, falls to the default branch, which yields
     * ConnectionResult in both methods. The field is final, so one creator instance only ever
     * handles one kind.
     */
    public final int kind;

    /**
     * No range check is made here. An out-of-range kind is not rejected; it silently behaves as
     * the ConnectionResult kind.
     */
    public ServiceParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Writes a GetServiceRequest field by field inside an object header.
     */
    public static void writeGetServiceRequest(GetServiceRequest value, Parcel dest, int flags) {
        // The value returned by beginHeader marks where this object starts and must be passed
        // unchanged to endHeader once the last field is written. Fields are written with ids 1 to
        // 8 and 10 to 15 in ascending order. No field uses id 9, and the reader in case 28 has no
        // branch for id 9 either.
        int start = ParcelWriter.beginHeader(dest, 20293);
        // The ids written here must stay in step with the switch in case 28. Changing an id on one
        // side only makes the reader drop that field to its default, or store it in the wrong
        // variable.
        ParcelWriter.writeInt(dest, 1, value.version);
        ParcelWriter.writeInt(dest, 2, value.serviceId);
        ParcelWriter.writeInt(dest, 3, value.clientVersion);
        ParcelWriter.writeString(dest, 4, value.callingPackage);
        // The binder is written under id 5. Case 28 reads it back with readStrongBinder, not as a
        // parcelable.
        ParcelWriter.writeStrongBinder(dest, 5, value.accountAccessor);
        // The flags passed in are forwarded to each nested write. As a result, the scope elements,
        // the account and the feature arrays see the same write flags as the outer call.
        ParcelWriter.writeTypedArray(dest, 6, value.scopes, flags);
        // The extras bundle goes under id 7. On read, case 28 replaces its fresh empty Bundle with
        // whatever readBundle returns for this id.
        ParcelWriter.writeBundle(dest, 7, value.extras);
        // value.account is written as a parcelable under id 8. Case 28 reads id 8 back with
        // Account.CREATOR.
        ParcelWriter.writeParcelable(dest, 8, value.account, flags);
        // The two feature arrays use separate ids, 10 and 11. On read, id 10 fills defaultFeatures
        // and id 11 fills apiFeatures, so swapping these two ids here would swap the arrays after
        // a round trip.
        ParcelWriter.writeTypedArray(dest, 10, value.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(dest, 11, value.apiFeatures, flags);
        ParcelWriter.writeBoolean(dest, 12, value.connectionless);
        // The ints and booleans written here (ids 12 to 14) default to 0 or false on read when
        // absent. A writer that left one out would therefore read back as its zero value.
        ParcelWriter.writeInt(dest, 13, value.methodTrace);
        ParcelWriter.writeBoolean(dest, 14, value.requestingTelemetry);
        // attributionTag is the last field, id 15. Any field added after it must also come before
        // endHeader and get a matching case on the read side.
        ParcelWriter.writeString(dest, 15, value.attributionTag);
        // This closes the object opened by beginHeader using the saved start. It has to come after
        // every field write. A field written after it would sit outside the object, and the reader
        // would not see it.
        ParcelWriter.endHeader(dest, start);
    }

    // Each kind reads its fields by id until the end of the object; unknown ids are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The shared end position is used by every case except case 0, which keeps its own local
        // k, and case 18, which reads no header.
        int end;
        // Each branch below consumes exactly one object from the current parcel position. A caller
        // reading several objects in sequence relies on each branch finishing at that object's
        // end.
        switch (this.kind) {
            // Kind 0 reads two ints: id 1 goes to x and id 2 goes to startX, giving zzff(x,
            // startX). For example, a parcel holding only id 2 with value 7 yields zzff(0, 7).
            case 0: {
                // k is the end position for this object, and the loop below uses it as its bound.
                int k = ParcelReader.readHeader(parcel);
                int x = 0;
                int startX = 0;
                // The loop runs while the cursor is before the object end. If the object has no
                // fields, the loop body never runs and every value keeps its default.
                while (parcel.dataPosition() < k) {
                    // The whole header int is kept, because the ParcelReader calls below receive
                    // the full value and not just the id.
                    int c = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00080002 dispatches as id 2.
                    char readChar = (char) c;
                    if (readChar == 1) {
                        // If id 1 appears more than once, each read overwrites x, so the last
                        // occurrence wins.
                        x = ParcelReader.readInt(parcel, c);
                    } else if (readChar != 2) {
                        // Any id other than 1 or 2 is handed to skipUnknown, so fields added by a
                        // newer writer do not stop the read.
                        ParcelReader.skipUnknown(parcel, c);
                    } else {
                        startX = ParcelReader.readInt(parcel, c);
                    }
                }
                // finishHeader gets the same end value that came from readHeader. It runs after
                // the loop so the cursor is checked or settled against the object end.
                ParcelReader.finishHeader(parcel, k);
                return new zzff(x, startX);
            }
            // Kind 1 keeps only field id 15, a string, and skips every other id. It returns zzfh,
            // which case 3 also reads as a nested value under id 10.
            case 1: {
                end = ParcelReader.readHeader(parcel);
                String texto = null;
                while (parcel.dataPosition() < end) {
                    int parcelReadInt = parcel.readInt();
                    char field = (char) parcelReadInt;
                    if (field != 15) {
                        ParcelReader.skipUnknown(parcel, parcelReadInt);
                    } else {
                        // The string stays null if id 15 never appears, so zzfh may be built with
                        // a null argument.
                        texto = ParcelReader.readString(parcel, parcelReadInt);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                return new zzfh(texto);
            }
            // Kind 2 reads three booleans under ids 2, 3 and 4 into zzfk. Id 1 has no branch and
            // is skipped. Absent flags stay false.
            case 2: {
                end = ParcelReader.readHeader(parcel);
                boolean flagAt2 = false, flagAt3 = false, flagAt4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char param = (char) header;
                    // The if/else chain covers ids 2 and 3 first. It then treats every id other
                    // than 4 as unknown, so id 4 lands in the final else.
                    if (param == 2) {
                        flagAt2 = ParcelReader.readBoolean(parcel, header);
                    } else if (param == 3) {
                        flagAt3 = ParcelReader.readBoolean(parcel, header);
                    } else if (param != 4) {
                        ParcelReader.skipUnknown(parcel, header);
                    } else {
                        flagAt4 = ParcelReader.readBoolean(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The constructor argument order is id 2, id 3, id 4.
                return new zzfk(flagAt2, flagAt3, flagAt4);
            }
            // Kind 3 reads up to 26 fields, ids 1 to 26, into zzl. Ints and longs default to 0,
            // booleans to false, and the strings, bundles, lists and nested parcelables to null.
            case 3: {
                end = ParcelReader.readHeader(parcel);
                long longAt2 = 0L;
                long longAt26 = 0L;
                Bundle bundleAt3 = null;
                ArrayList listAt5 = null;
                String stringAt9 = null;
                zzfh parcelAt10 = null;
                Location locationAt11 = null;
                String stringAt12 = null;
                Bundle bundleAt13 = null;
                Bundle bundleAt14 = null;
                ArrayList listAt15 = null;
                String stringAt16 = null;
                String stringAt17 = null;
                zzc parcelAt19 = null;
                String stringAt21 = null;
                ArrayList listAt22 = null;
                String stringAt24 = null;
                int intAt1 = 0, intAt4 = 0;
                boolean flagAt6 = false;
                int intAt7 = 0;
                boolean flagAt8 = false, flagAt18 = false;
                int intAt20 = 0, intAt23 = 0, intAt25 = 0;

                // Fields may arrive in any order, because the switch matches on id and not on
                // position. A repeated id overwrites the earlier value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The switch uses the same low-16-bit id as the other cases. The full header
                    // int is passed into every read call.
                    switch ((char) header) {
                        case 1:
                            intAt1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            longAt2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            bundleAt3 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 4:
                            intAt4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            // readTypedList is called without a creator here, so the element type
                            // of listAt5, listAt15 and listAt22 is decided inside ParcelReader,
                            // not in this method.
                            listAt5 = ParcelReader.readTypedList(parcel, header);
                            break;
                        case 6:
                            flagAt6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            intAt7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            flagAt8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            stringAt9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // Id 10 holds a nested object decoded with zzfh.CREATOR, the same
                            // layout that kind 1 reads.
                            parcelAt10 = ParcelReader.readParcelable(parcel, header, zzfh.CREATOR);
                            break;
                        case 11:
                            // Id 11 holds a platform Location, decoded with its own creator.
                            locationAt11 = ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            stringAt12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            bundleAt13 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 14:
                            bundleAt14 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 15:
                            listAt15 = ParcelReader.readTypedList(parcel, header);
                            break;
                        case 16:
                            stringAt16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            stringAt17 = ParcelReader.readString(parcel, header);
                            break;
                        case 18:
                            flagAt18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            // Id 19 holds a nested zzc from the client package imported at the
                            // top, not the overlay zzc that case 9 builds.
                            parcelAt19 = ParcelReader.readParcelable(parcel, header, zzc.CREATOR);
                            break;
                        case 20:
                            intAt20 = ParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            stringAt21 = ParcelReader.readString(parcel, header);
                            break;
                        case 22:
                            listAt22 = ParcelReader.readTypedList(parcel, header);
                            break;
                        case 23:
                            intAt23 = ParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            stringAt24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            intAt25 = ParcelReader.readInt(parcel, header);
                            break;
                        case 26:
                            longAt26 = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            // Ids 0 and above 26 fall here and are skipped, so they never reach
                            // zzl.
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The arguments follow ascending field id from 1 to 26. Adding a field means
                // inserting its local in id order and matching the constructor signature.
                return new zzl(intAt1, longAt2, bundleAt3, intAt4, listAt5, flagAt6, intAt7, flagAt8, stringAt9, parcelAt10, locationAt11, stringAt12, bundleAt13, bundleAt14, listAt15, stringAt16, stringAt17, flagAt18, parcelAt19, intAt20, stringAt21, listAt22, intAt23, stringAt24, intAt25, longAt26);
            }
            // Kind 4 reads ids 2 to 16 into zzq. Id 1 is not handled, so it is skipped. The flags
            // default to false, the ints to 0, the string and array to null.
            case 4: {
                end = ParcelReader.readHeader(parcel);
                zzq[] arrayAt8 = null;
                String stringAt2 = null;
                int intAt3 = 0, intAt4 = 0, intAt6 = 0, intAt7 = 0;
                boolean flagAt5 = false, flagAt9 = false, flagAt10 = false, flagAt11 = false, flagAt12 = false, flagAt13 = false, flagAt14 = false, flagAt15 = false, flagAt16 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringAt2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            intAt3 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            intAt4 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 5:
                            flagAt5 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            intAt6 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 7:
                            intAt7 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 8:
                            // Id 8 is an array of zzq decoded with zzq.CREATOR. A zzq can
                            // therefore hold further zzq values, each read through this same
                            // kind's creator.
                            arrayAt8 = ParcelReader.readTypedArray(parcel, readInt, zzq.CREATOR);
                            break;
                        case 9:
                            flagAt9 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 10:
                            flagAt10 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 11:
                            flagAt11 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 12:
                            flagAt12 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 13:
                            flagAt13 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 14:
                            flagAt14 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            flagAt15 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 16:
                            flagAt16 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, readInt);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The argument order is id 2 through id 16 in sequence, with the nested array at
                // position seven.
                return new zzq(stringAt2, intAt3, intAt4, flagAt5, intAt6, intAt7, arrayAt8, flagAt9, flagAt10, flagAt11, flagAt12, flagAt13, flagAt14, flagAt15, flagAt16);
            }
            // Kind 5 reads two ints, a string and a long into zzs. Unknown ids go through the
            // innermost else.
            case 5: {
                end = ParcelReader.readHeader(parcel);
                long longAt4 = 0L;
                String stringAt3 = null;
                int intAt1 = 0, intAt2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char param = (char) header;
                    if (param == 1) {
                        intAt1 = ParcelReader.readInt(parcel, header);
                    } else if (param != 2) {
                        if (param != 3) {
                            if (param != 4) {
                                ParcelReader.skipUnknown(parcel, header);
                            } else {
                                // The long comes from id 4 and the string from id 3.
                                longAt4 = ParcelReader.readLong(parcel, header);
                            }
                        } else {
                            stringAt3 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        intAt2 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The constructor takes the long from id 4 before the string from id 3, so the
                // argument order is not pure id order. For example, ids 1=5, 2=6, 3="a", 4=9 build
                // zzs(5, 6, 9L, "a").
                return new zzs(intAt1, intAt2, longAt4, stringAt3);
            }
            // Kind 6 reads ids 1 to 8 into zzu: strings, a long, a nested zze and a bundle.
            // Everything not present stays null, or 0L for the long.
            case 6: {
                end = ParcelReader.readHeader(parcel);
                long longAt2 = 0L;
                String stringAt1 = null;
                zze parcelAt3 = null;
                Bundle bundleAt4 = null;
                String stringAt5 = null;
                String stringAt6 = null;
                String id = null;
                String now = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringAt1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            longAt2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            // Id 3 holds a nested zze decoded through zze.CREATOR.
                            parcelAt3 = ParcelReader.readParcelable(parcel, header, zze.CREATOR);
                            break;
                        case 4:
                            bundleAt4 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 5:
                            stringAt5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            stringAt6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            // The locals named id and now are simply the strings from field ids 7
                            // and 8. Their names do not affect the read.
                            id = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            now = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The arguments follow id order from 1 to 8.
                return new zzu(stringAt1, longAt2, parcelAt3, bundleAt4, stringAt5, stringAt6, id, now);
            }
            // Kind 7 reads a single int under id 2 into zzw. Every other id is skipped, and a
            // missing id 2 yields zzw(0).
            case 7: {
                end = ParcelReader.readHeader(parcel);
                int intAt2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipUnknown(parcel, header);
                    } else {
                        intAt2 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                return new zzw(intAt2);
            }
            // Kind 8 reads three strings with ids 1, 2 and 3 into zza from the offline buffering
            // package. Any of them may end up null.
            case 8: {
                end = ParcelReader.readHeader(parcel);
                String stringAt3 = null;
                String stringAt2 = null;
                String stringAt1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringAt1 = ParcelReader.readString(parcel, header);
                    } else if (field != 2) {
                        if (field != 3) {
                            ParcelReader.skipUnknown(parcel, header);
                        } else {
                            stringAt3 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        stringAt2 = ParcelReader.readString(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The constructor order is id 1, id 2, id 3, although the locals were declared in
                // reverse order.
                return new zza(stringAt1, stringAt2, stringAt3);
            }
            // Kind 9 reads strings under ids 2 to 8, an Intent under id 9, a binder under id 10
            // and a boolean under id 11. It builds the overlay zzc. Id 1 is skipped.
            case 9: {
                end = ParcelReader.readHeader(parcel);
                String stringAt2 = null;
                String stringAt3 = null;
                String stringAt4 = null;
                String stringAt5 = null;
                String stringAt6 = null;
                String stringAt7 = null;
                String stringAt8 = null;
                Intent intentAt9 = null;
                IBinder binderAt10 = null;
                boolean flagAt11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringAt2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringAt3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringAt4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            stringAt5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            stringAt6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            stringAt7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            stringAt8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            intentAt9 = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            // Id 10 is a raw strong binder read with readStrongBinder. It is not a
                            // parcelable, so it needs no creator.
                            binderAt10 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 11:
                            flagAt11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The fully qualified name picks the overlay zzc, because the simple name zzc is
                // already taken by the client zzc import.
                return new com.google.android.gms.ads.internal.overlay.zzc(stringAt2, stringAt3, stringAt4, stringAt5, stringAt6, stringAt7, stringAt8, intentAt9, binderAt10, flagAt11);
            }
            // Kind 10 reads a large set of fields into AdOverlayInfoParcel: ids 2 to 14, 16 to 19
            // and 24 to 29. Ids 1, 15 and 20 to 23 have no case and are skipped. Most values are
            // binders or strings that stay null when absent.
            case 10: {
                end = ParcelReader.readHeader(parcel);
                com.google.android.gms.ads.internal.overlay.zzc parcelAt2 = null;
                IBinder binderAt3 = null;
                IBinder binderAt4 = null;
                IBinder binderAt5 = null;
                IBinder binderAt6 = null;
                String stringAt7 = null;
                boolean flagAt8 = false;
                String stringAt9 = null;
                IBinder binderAt10 = null;
                int intAt11 = 0, intAt12 = 0;
                String stringAt13 = null;
                VersionInfoParcel versionAt14 = null;
                String stringAt16 = null;
                zzk parcelAt17 = null;
                IBinder binderAt18 = null;
                String stringAt19 = null;
                String stringAt24 = null;
                String stringAt25 = null;
                IBinder binderAt26 = null;
                IBinder binderAt27 = null;
                IBinder binderAt28 = null;
                boolean flagAt29 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Id 2 holds the overlay zzc built by kind 9's layout, read with that
                            // class's creator.
                            parcelAt2 = ParcelReader.readParcelable(parcel, header, com.google.android.gms.ads.internal.overlay.zzc.CREATOR);
                            break;
                        case 3:
                            binderAt3 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 4:
                            binderAt4 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 5:
                            binderAt5 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 6:
                            binderAt6 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 7:
                            stringAt7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            flagAt8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            stringAt9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            binderAt10 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 11:
                            intAt11 = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            intAt12 = ParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            stringAt13 = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            // Id 14 holds a VersionInfoParcel, the same layout that kind 11 reads.
                            versionAt14 = ParcelReader.readParcelable(parcel, header, VersionInfoParcel.CREATOR);
                            break;
                        case 16:
                            stringAt16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            // Id 17 holds the ads zzk, the same layout that kind 13 reads. It is
                            // not the common.internal zzk from kind 26.
                            parcelAt17 = ParcelReader.readParcelable(parcel, header, zzk.CREATOR);
                            break;
                        case 18:
                            binderAt18 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 19:
                            stringAt19 = ParcelReader.readString(parcel, header);
                            break;
                        case 24:
                            stringAt24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            stringAt25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            binderAt26 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 27:
                            binderAt27 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 28:
                            binderAt28 = ParcelReader.readStrongBinder(parcel, header);
                            break;
                        case 29:
                            flagAt29 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The arguments run in ascending id order across the ids that have cases, from id
                // 2 up to id 29.
                return new AdOverlayInfoParcel(parcelAt2, binderAt3, binderAt4, binderAt5, binderAt6, stringAt7, flagAt8, stringAt9, binderAt10, intAt11, intAt12, stringAt13, versionAt14, stringAt16, parcelAt17, binderAt18, stringAt19, stringAt24, stringAt25, binderAt26, binderAt27, binderAt28, flagAt29);
            }
            // Kind 11 reads a string under id 2, two ints under ids 3 and 4, and two booleans
            // under ids 5 and 6 into VersionInfoParcel. Id 1 is skipped.
            case 11: {
                end = ParcelReader.readHeader(parcel);
                String stringAt2 = null;
                int intAt3 = 0, intAt4 = 0;
                boolean flagAt5 = false, flagAt6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringAt2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            intAt3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            intAt4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            flagAt5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            flagAt6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // Absent fields give VersionInfoParcel(null, 0, 0, false, false).
                return new VersionInfoParcel(stringAt2, intAt3, intAt4, flagAt5, flagAt6);
            }
            // Kind 12 reads a string under id 1 and an int under id 2 into zzbb. The same
            // two-field layout appears in kinds 15 and 19.
            case 12: {
                end = ParcelReader.readHeader(parcel);
                String stringAt1 = null;
                int intAt2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringAt1 = ParcelReader.readString(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknown(parcel, header);
                    } else {
                        intAt2 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                return new zzbb(stringAt1, intAt2);
            }
            // Kind 13 reads booleans, a string, a float and an int under ids 2 to 10 into the ads
            // zzk. The float under id 6 is the only field in this method read without a
            // ParcelReader value helper.
            case 13: {
                end = ParcelReader.readHeader(parcel);
                String stringAt4 = null;
                boolean flagAt2 = false, flagAt3 = false, flagAt5 = false;
                float floatAt6 = 0.0f;
                int intAt7 = 0;
                boolean flagAt8 = false, flagAt9 = false, flagAt10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flagAt2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagAt3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            stringAt4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            flagAt5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // Because the float is read directly from the parcel, the field size
                            // is checked here against 4 bytes first, the size of one float.
                            // Without the check, a field of a different size would be read at the
                            // wrong width.
                            ParcelReader.checkSize(parcel, header, 4);
                            // readFloat takes exactly 4 bytes, so after the size check the cursor
                            // lands at the end of this field.
                            floatAt6 = parcel.readFloat();
                            break;
                        case 7:
                            intAt7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            flagAt8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            flagAt9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flagAt10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The float default is 0.0f when id 6 is absent.
                return new zzk(flagAt2, flagAt3, stringAt4, flagAt5, floatAt6, intAt7, flagAt8, flagAt9, flagAt10);
            }
            // Kind 14 reads two strings, ids 1 and 2, into the appset zza.
            case 14: {
                end = ParcelReader.readHeader(parcel);
                String stringAt1 = null, stringAt2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknown(parcel, header);
                        } else {
                            stringAt2 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        stringAt1 = ParcelReader.readString(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The class is written fully qualified, because zza alone refers to the offline
                // buffering import used by kind 8.
                return new com.google.android.gms.appset.zza(stringAt1, stringAt2);
            }
            // Kind 15 reads a string under id 1 and an int under id 2 into the appset zzc. Its
            // parsing is identical to kind 12's, apart from the class constructed.
            case 15: {
                end = ParcelReader.readHeader(parcel);
                String stringAt1 = null;
                int intAt2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringAt1 = ParcelReader.readString(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknown(parcel, header);
                    } else {
                        intAt2 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                return new com.google.android.gms.appset.zzc(stringAt1, intAt2);
            }
            // Kind 16 reads GoogleSignInAccount: an int under id 1, strings, a Uri under id 6, a
            // long under id 8 and a Scope list under id 10. Ids above 12 are skipped.
            case 16: {
                end = ParcelReader.readHeader(parcel);
                long longAt8 = 0L;
                String stringAt2 = null, stringAt3 = null, stringAt4 = null, stringAt5 = null;
                Uri uriAt6 = null;
                String stringAt7 = null, stringAt9 = null;
                ArrayList<Scope> scopesAt10 = null;
                String stringAt11 = null, stringAt12 = null;
                int intAt1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intAt1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringAt2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringAt3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringAt4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            stringAt5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            // Id 6 is decoded as a platform Uri with Uri.CREATOR.
                            uriAt6 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            stringAt7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            longAt8 = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            stringAt9 = ParcelReader.readString(parcel, header);
                            break;
                        // The Scope list is read inline instead of through a ParcelReader list
                        // helper, so the size handling below is done here by hand.
                        case 10: {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // readSize gives the byte length of this field's payload. The cursor
                            // position right after the header marks where the payload begins.
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            // A zero-length field gives a null list, not an empty one, and the
                            // cursor is not moved.
                            if (size == 0) {
                                scopesAt10 = null;
                                break;
                            }
                            // createTypedArrayList builds each element with Scope.CREATOR, the
                            // layout that kind 19 reads.
                            scopesAt10 = parcel.createTypedArrayList(creator);
                            // Setting the position to start plus size moves the cursor to the
                            // exact end of the field, whatever createTypedArrayList consumed. For
                            // example, a payload starting at 200 with size 48 leaves the cursor at
                            // 248 for the next header.
                            parcel.setDataPosition(position + size);
                            break;
                        }
                        case 11:
                            stringAt11 = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            stringAt12 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The arguments follow id order 1 to 12, with the Scope list in position ten.
                return new GoogleSignInAccount(intAt1, stringAt2, stringAt3, stringAt4, stringAt5, uriAt6, stringAt7, longAt8, stringAt9, scopesAt10, stringAt11, stringAt12);
            }
            // Kind 17 reads one Intent under id 1 into CloudMessage. A missing id 1 passes null.
            case 17: {
                end = ParcelReader.readHeader(parcel);
                Intent future = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipUnknown(parcel, header);
                    } else {
                        future = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                return new CloudMessage(future);
            }
            // Kind 18 is the only branch with no object header. It reads one strong binder
            // straight from the current position and wraps it in zzd. The writer must therefore
            // put a bare binder there, without tags.
            case 18:
                return new zzd(parcel.readStrongBinder());
            // Kind 19 reads Scope from an int under id 1 and a string under id 2. The Scope lists
            // in kinds 16 and 28 are decoded by this layout.
            case 19: {
                end = ParcelReader.readHeader(parcel);
                int version = 0;
                String uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknown(parcel, header);
                    } else {
                        uri = ParcelReader.readString(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                return new Scope(version, uri);
            }
            // Kind 20 builds Status from an int code under id 1, a message under id 2, a
            // PendingIntent under id 3 and a ConnectionResult under id 4.
            case 20: {
                end = ParcelReader.readHeader(parcel);
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent resolution = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknown(parcel, header);
                                } else {
                                    // Id 4 is read with ConnectionResult.CREATOR, the layout that
                                    // the default branch here also reads.
                                    connectionResult = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                                }
                            } else {
                                resolution = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            statusMessage = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        statusCode = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The constructor order matches ids 1 to 4. Absent fields give Status(0, null,
                // null, null).
                return new Status(statusCode, statusMessage, resolution, connectionResult);
            }
            // Kind 21 builds TelemetryData from an int under id 1 and, under id 2, a list of
            // MethodInvocation, the type kind 22 reads.
            case 21: {
                end = ParcelReader.readHeader(parcel);
                int m = 0;
                ArrayList<MethodInvocation> invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknown(parcel, header);
                        } else {
                            Parcelable.Creator<MethodInvocation> creator = MethodInvocation.CREATOR;
                            // As in kind 16, the list size comes first, and the payload start is
                            // saved so the cursor can be set to its end afterwards.
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                // A zero-length id 2 leaves the list null, not empty.
                                invocations = null;
                            } else {
                                invocations = parcel.createTypedArrayList(creator);
                                // The cursor jumps to start plus size, so the next header is read
                                // at the field boundary, not wherever list creation stopped.
                                parcel.setDataPosition(position + size);
                            }
                        }
                    } else {
                        m = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                return new TelemetryData(m, invocations);
            }
            // Kind 22 reads MethodInvocation from ints under ids 1 to 3, longs under ids 4 and 5,
            // strings under ids 6 and 7, and ints under ids 8 and 9.
            case 22: {
                end = ParcelReader.readHeader(parcel);
                int intAt1 = 0, intAt2 = 0, intAt3 = 0;
                long longAt4 = 0L, longAt5 = 0L;
                String stringAt6 = null, stringAt7 = null;
                // intAt9 starts at -1, not 0. A parcel without id 9 therefore builds
                // MethodInvocation with -1 as its last argument, while the other absent ints stay
                // 0.
                int intAt8 = 0, intAt9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intAt1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intAt2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intAt3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            longAt4 = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            longAt5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            stringAt6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            stringAt7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            intAt8 = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            intAt9 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The arguments follow ids 1 to 9 in order.
                return new MethodInvocation(intAt1, intAt2, intAt3, longAt4, longAt5, stringAt6, stringAt7, intAt8, intAt9);
            }
            // Kind 23 builds zat from an int under id 1, an Account under id 2, an int under id 3
            // and a GoogleSignInAccount under id 4.
            case 23: {
                end = ParcelReader.readHeader(parcel);
                Account accountAt2 = null;
                GoogleSignInAccount signInAccount = null;
                int intAt1 = 0, intAt3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknown(parcel, header);
                                } else {
                                    // Id 4 is decoded with GoogleSignInAccount.CREATOR, the layout
                                    // that kind 16 reads.
                                    signInAccount = ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                intAt3 = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            accountAt2 = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        intAt1 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The constructor takes ids in order 1, 2, 3, 4.
                return new zat(intAt1, accountAt2, intAt3, signInAccount);
            }
            // Kind 24 builds zav from an int under id 1, a binder under id 2, a ConnectionResult
            // under id 3 and booleans under ids 4 and 5.
            case 24: {
                end = ParcelReader.readHeader(parcel);
                IBinder binderAt2 = null;
                ConnectionResult rc2 = null;
                int intAt1 = 0;
                boolean flagAt4 = false, flagAt5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipUnknown(parcel, header);
                                    } else {
                                        flagAt5 = ParcelReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    flagAt4 = ParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                // The ConnectionResult under id 3 uses the same creator and layout
                                // as the default branch.
                                rc2 = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            }
                        } else {
                            binderAt2 = ParcelReader.readStrongBinder(parcel, header);
                        }
                    } else {
                        intAt1 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // Absent fields give zav(0, null, null, false, false).
                return new zav(intAt1, binderAt2, rc2, flagAt4, flagAt5);
            }
            // Kind 25 reads RootTelemetryConfiguration from an int under id 1, booleans under ids
            // 2 and 3, and ints under ids 4 and 5.
            case 25: {
                end = ParcelReader.readHeader(parcel);
                int intAt1 = 0;
                boolean flagAt2 = false, flagAt3 = false;
                int intAt4 = 0, intAt5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipUnknown(parcel, header);
                                    } else {
                                        intAt5 = ParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    intAt4 = ParcelReader.readInt(parcel, header);
                                }
                            } else {
                                flagAt3 = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            flagAt2 = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        intAt1 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The constructor follows id order 1 to 5. Kind 27 reads this same object as a
                // nested value under its id 1.
                return new RootTelemetryConfiguration(intAt1, flagAt2, flagAt3, intAt4, intAt5);
            }
            // Kind 26 builds the common.internal zzk from a bundle under id 1, a Feature array
            // under id 2, an int under id 3 and a ConnectionTelemetryConfiguration under id 4.
            case 26: {
                end = ParcelReader.readHeader(parcel);
                Bundle bundleAt1 = null;
                Feature[] screens = null;
                int intAt3 = 0;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknown(parcel, header);
                                } else {
                                    // Id 4 is decoded with the layout that kind 27 reads.
                                    connectionTelemetryConfiguration = ParcelReader.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                                }
                            } else {
                                intAt3 = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            // Id 2 is a typed array decoded with Feature.CREATOR. It stays null
                            // when absent, unlike kind 28, where absent feature arrays start from
                            // a shared empty array.
                            screens = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                        }
                    } else {
                        bundleAt1 = ParcelReader.readBundle(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The class is written fully qualified to tell it apart from the imported ads zzk
                // that kind 13 builds.
                return new com.google.android.gms.common.internal.zzk(bundleAt1, screens, intAt3, connectionTelemetryConfiguration);
            }
            // Kind 27 builds ConnectionTelemetryConfiguration from a nested
            // RootTelemetryConfiguration under id 1, booleans under ids 2 and 3, int arrays under
            // ids 4 and 6, and an int under id 5.
            case 27: {
                end = ParcelReader.readHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] arrayAt4 = null;
                int[] arrayAt6 = null;
                boolean flagAt2 = false, flagAt3 = false;
                int intAt5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = ParcelReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            flagAt2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagAt3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // The int array is read by hand. The size and start position are saved
                            // so the cursor can be set to the field end once the array is built.
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size != 0) {
                                // A non-zero size creates the array and then jumps to start plus
                                // size. For example, a 20-byte field starting at 64 leaves the
                                // cursor at 84.
                                arrayAt4 = parcel.createIntArray();
                                parcel.setDataPosition(position + size);
                                break;
                            } else {
                                // A zero-length field gives null, not an empty int array.
                                arrayAt4 = null;
                                break;
                            }
                        }
                        case 5:
                            intAt5 = ParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            // Id 6 repeats the handling of id 4, with its own size and start
                            // position.
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size != 0) {
                                arrayAt6 = parcel.createIntArray();
                                parcel.setDataPosition(position + size);
                                break;
                            } else {
                                arrayAt6 = null;
                                break;
                            }
                        }
                        default:
                            ParcelReader.skipUnknown(parcel, header);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The constructor order is id 1, 2, 3, 4, 5, 6, with the two int arrays at
                // positions four and six.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, flagAt2, flagAt3, arrayAt4, intAt5, arrayAt6);
            }
            case 28: {
                end = ParcelReader.readHeader(parcel);
                // These are the defaults when a field is absent. Scopes start from
                // GetServiceRequest.EMPTY_SCOPES, features start from
                // GetServiceRequest.EMPTY_FEATURES, and the extras start as a new empty Bundle
                // rather than null. A field that is present replaces its default.
                Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
                // A new Bundle is created on each call, so a request without id 7 gets its own
                // empty Bundle and not a shared one.
                Bundle extras = new Bundle();
                Feature[] defaultFeatures = GetServiceRequest.EMPTY_FEATURES;
                // apiFeatures starts as the same array reference as defaultFeatures. If ids 10 and
                // 11 are both absent, the two constructor arguments are one and the same array.
                Feature[] apiFeatures = defaultFeatures;
                String callingPackage = null;
                IBinder accountAccessor = null;
                Account account = null;
                String attributionTag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean connectionless = false;
                int methodTrace = 0;
                boolean requestingTelemetry = false;
                // This read loop has no case for id 9, so an id 9 field, if present, is handed to
                // skipUnknown like any other unknown id.
                while (parcel.dataPosition() < end) {
                    int mode = parcel.readInt();
                    switch ((char) mode) {
                        case 1:
                            version = ParcelReader.readInt(parcel, mode);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, mode);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, mode);
                            break;
                        case 4:
                            callingPackage = ParcelReader.readString(parcel, mode);
                            break;
                        case 5:
                            accountAccessor = ParcelReader.readStrongBinder(parcel, mode);
                            break;
                        case 6:
                            // When id 6 is present, the scopes local is reassigned to the array
                            // that was read. The shared EMPTY_SCOPES reference is left as it was.
                            scopes = ParcelReader.readTypedArray(parcel, mode, Scope.CREATOR);
                            break;
                        case 7:
                            // A present id 7 replaces the fresh Bundle with whatever readBundle
                            // returns for the field.
                            extras = ParcelReader.readBundle(parcel, mode);
                            break;
                        case 8:
                            account = ParcelReader.readParcelable(parcel, mode, Account.CREATOR);
                            break;
                        case 10:
                            // Reading id 10 replaces only defaultFeatures. apiFeatures keeps the
                            // shared default until id 11 is read.
                            defaultFeatures = ParcelReader.readTypedArray(parcel, mode, Feature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = ParcelReader.readTypedArray(parcel, mode, Feature.CREATOR);
                            break;
                        case 12:
                            connectionless = ParcelReader.readBoolean(parcel, mode);
                            break;
                        case 13:
                            methodTrace = ParcelReader.readInt(parcel, mode);
                            break;
                        case 14:
                            requestingTelemetry = ParcelReader.readBoolean(parcel, mode);
                            break;
                        case 15:
                            attributionTag = ParcelReader.readString(parcel, mode);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, mode);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The arguments follow id order with id 9 left out. defaultFeatures comes from id
                // 10 and apiFeatures from id 11.
                return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, accountAccessor, scopes, extras, account, defaultFeatures, apiFeatures, connectionless, methodTrace, requestingTelemetry, attributionTag);
            }
            // Every kind outside 0 to 28 lands here and reads ConnectionResult: an int under id 1,
            // an int under id 2, a PendingIntent under id 3 and a string under id 4.
            default: {
                end = ParcelReader.readHeader(parcel);
                int error = 0;
                int intAt2 = 0;
                String stringAt4 = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknown(parcel, header);
                                } else {
                                    stringAt4 = ParcelReader.readString(parcel, header);
                                }
                            } else {
                                pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            intAt2 = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        error = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.finishHeader(parcel, end);
                // The constructor order follows ids 1 to 4. Absent fields give ConnectionResult(0,
                // 0, null, null).
                return new ConnectionResult(error, intAt2, pendingIntent, stringAt4);
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        // The kind-to-type mapping here must match createFromParcel case for case. A mismatch
        // would give arrays whose element type differs from the objects the same creator builds. A
        // negative n throws NegativeArraySizeException, as any Java array creation does.
        switch (this.kind) {
            case 0:
                return new zzff[n];
            case 1:
                return new zzfh[n];
            case 2:
                return new zzfk[n];
            case 3:
                // Kind 3 allocates zzl, matching the large 26-field branch.
                return new zzl[n];
            case 4:
                return new zzq[n];
            case 5:
                return new zzs[n];
            case 6:
                return new zzu[n];
            case 7:
                return new zzw[n];
            case 8:
                return new zza[n];
            case 9:
                // This is the overlay zzc from kind 9, written fully qualified because of the
                // client zzc import.
                return new com.google.android.gms.ads.internal.overlay.zzc[n];
            case 10:
                return new AdOverlayInfoParcel[n];
            case 11:
                return new VersionInfoParcel[n];
            case 12:
                return new zzbb[n];
            case 13:
                return new zzk[n];
            case 14:
                // This is the appset zza from kind 14, not the imported offline buffering zza from
                // kind 8.
                return new com.google.android.gms.appset.zza[n];
            case 15:
                return new com.google.android.gms.appset.zzc[n];
            case 16:
                return new GoogleSignInAccount[n];
            case 17:
                return new CloudMessage[n];
            case 18:
                // Kind 18 allocates zzd, the type built from a bare binder without a header.
                return new zzd[n];
            case 19:
                return new Scope[n];
            case 20:
                return new Status[n];
            case 21:
                return new TelemetryData[n];
            case 22:
                return new MethodInvocation[n];
            case 23:
                return new zat[n];
            case 24:
                return new zav[n];
            case 25:
                return new RootTelemetryConfiguration[n];
            case 26:
                // This is the common.internal zzk from kind 26, not the imported ads zzk.
                return new com.google.android.gms.common.internal.zzk[n];
            case 27:
                return new ConnectionTelemetryConfiguration[n];
            case 28:
                return new GetServiceRequest[n];
            default:
                // Like the default branch of createFromParcel, any kind outside 0 to 28 allocates
                // ConnectionResult.
                return new ConnectionResult[n];
        }
    }
}
