/*
 * Rebuilds a ContactRepository from a parcel written as a sequence of tagged fields. The header is
 * read first, and it gives the position where this object's data ends. The loop then reads one
 * field header at a time, stores values for field ids 1 to 9 and skips any other id, so unknown
 * fields pass without error. Fields that are absent keep their defaults: 0, null, or -1 for field
 * 9.
 */
package app.play.services;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String module = null;
        String entryPoint = null;
        long startTime = 0L;
        long endTime = 0L;
        int code = 0;
        int status = 0;
        int resultStatus = 0;
        int serviceCode = 0;
        // -1 is the value when field 9 is absent, unlike the other numeric fields, which default
        // to 0.
        int duration = -1;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    status = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    resultStatus = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    startTime = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTime = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    module = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    entryPoint = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    serviceCode = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    duration = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        // Called once dataPosition has reached or passed end, before the object is constructed.
        ParcelReader.checkEnd(parcel, end);
        // The arguments follow field-id order, from code (id 1) to duration (id 9).
        return new ContactRepository(code, status, resultStatus, startTime, endTime, module, entryPoint, serviceCode, duration);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every element of the array starts as null.
        return new ContactRepository[size];
    }
}
