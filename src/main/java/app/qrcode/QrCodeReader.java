/*
 * Decodes a QR code from a binarized image in one of two ways. With the pure-barcode hint, it
 * treats the box between the first and last dark pixels as the symbol and samples it on an
 * axis-aligned grid. Otherwise it scans rows for finder-pattern candidates and keeps three of
 * them. It then estimates module size and side length, searches for an alignment pattern and
 * resamples the image through a perspective transform. Either grid goes to the shared Decoder, and
 * its text, bytes and metadata are wrapped in a Result with the located points, swapped when the
 * decoder reports a mirrored symbol.
 */
package app.qrcode;

import android.support.v4.media.FloatOps;

import app.barcode.BarcodeFormat;
import app.barcode.BinaryBitmap;
import app.barcode.ChecksumException;
import app.barcode.DecodeHintType;
import app.barcode.FormatException;
import app.barcode.NotFoundException;
import app.barcode.Reader;
import app.barcode.Result;
import app.barcode.ResultMetadataType;
import app.barcode.ResultPoint;
import app.barcode.ResultPointCallback;

import app.barcode.common.BitMatrix;
import app.barcode.common.DecoderResult;
import app.barcode.common.GridSampler;
import app.barcode.common.PerspectiveTransform;

import app.barcode.qrdecoder.Decoder;
import app.barcode.qrdecoder.QRCodeDecoderMetaData;
import app.barcode.qrdecoder.Version;

import app.barcode.qrdetector.Detector;
import app.barcode.qrdetector.FinderPattern;
import app.barcode.qrdetector.FinderPatternFinder;

import analytics.AnalyticsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class QrCodeReader implements Reader {
    /**
     * Shared zero-length point array returned by the pure path, where no finder points are
     * located.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    /**
     * One Decoder instance serves every call on this reader.
     */
    public final Decoder decoder = new Decoder();

    /**
     * The decoder is the only instance field, so there is nothing here to clear.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters; its value is never read, and this
        // path does no pattern detection at all.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            points = EMPTY_POINTS;
        } else {
            BitMatrix matrix = image.getBlackMatrix();
            Detector detector = new Detector(matrix);
            ResultPointCallback resultPointCallback;
            // Without hints no callback is used; with hints the NEED_RESULT_POINT_CALLBACK value
            // is cast, so a value of another type fails with ClassCastException.
            if (hints == null) {
                resultPointCallback = null;
            } else {
                resultPointCallback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            }
            // The detector and the finder share the same callback and the same black matrix.
            detector.resultPointCallback = resultPointCallback;
            FinderPatternFinder finder = new FinderPatternFinder(matrix, resultPointCallback);
            boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
            int maxI = matrix.height;
            int maxJ = matrix.width;
            // Row step for the scan: a 1000-pixel-high image gives 3000 / 388 = 7, so rows 6, 13,
            // 20 and so on are read. A 300-pixel image gives 2, which is raised to the minimum of
            // 3; TRY_HARDER also forces 3.
            int iSkip = maxI * 3 / 388;
            if (iSkip < 3 || tryHarder) {
                iSkip = 3;
            }
            // Scan rows for finder pattern candidates
            int[] stateCount = new int[5];
            boolean done = false;
            // Scanning stops at the bottom of the image or once done is set after a row skip.
            for (int i = iSkip - 1; i < maxI && !done; i += iSkip) {
                finder.clearCounts(stateCount);
                // stateCount holds the pixel lengths of five runs: dark, light, dark, light, dark.
                // currentState indexes the run being measured, even for dark and odd for light.
                int currentState = 0;
                for (int j = 0; j < maxJ; j++) {
                    // get takes the column first, so j walks across row i.
                    if (finder.image.get(j, i)) {
                        // A dark pixel after a light run opens the next dark run.
                        if ((currentState & 1) == 1) {
                            currentState++;
                        }
                        stateCount[currentState]++;
                    } else if ((currentState & 1) == 0) {
                        // State 4 is the fifth run, so a light pixel here closes a full
                        // dark-light-dark-light-dark sequence ending at column j.
                        if (currentState == 4) {
                            if (FinderPatternFinder.foundPatternCross(stateCount)) {
                                if (finder.handlePossibleCenter(stateCount, i, j)) {
                                    // Once rows have been skipped, the scan ends as soon as
                                    // haveMultiplyConfirmedCenters reports true.
                                    if (finder.hasSkipped) {
                                        done = finder.haveMultiplyConfirmedCenters();
                                    } else {
                                        int rowSkip;
                                        // rowSkip comes from the first two candidates whose count
                                        // is at least 2: half of |dx| minus |dy|. Centers at
                                        // (100,100) and (300,120) give (200 - 20) / 2 = 90. With
                                        // fewer than two such candidates it is 0 and hasSkipped
                                        // stays false.
                                        findRowSkip: {
                                            if (finder.possibleCenters.size() > 1) {
                                                ResultPoint firstConfirmedCenter = null;
                                                for (FinderPattern center : (ArrayList<FinderPattern>) finder.possibleCenters) {
                                                    if (center.count >= 2) {
                                                        if (firstConfirmedCenter == null) {
                                                            firstConfirmedCenter = center;
                                                            continue;
                                                        }
                                                        finder.hasSkipped = true;
                                                        rowSkip = (int) (Math.abs(firstConfirmedCenter.x - center.x) - Math.abs(firstConfirmedCenter.y - center.y)) / 2;
                                                        break findRowSkip;
                                                    }
                                                }
                                            }
                                            rowSkip = 0;
                                        }
                                        // A jump larger than the middle run moves i ahead and sets
                                        // j to the last column so this row ends. With
                                        // stateCount[2] = 15 and rowSkip 90, i grows by 73 and the
                                        // loop step of 2 adds the rest, for a total of 75 rows,
                                        // rowSkip minus the middle run.
                                        if (rowSkip > stateCount[2]) {
                                            i += rowSkip - stateCount[2] - 2;
                                            j = maxJ - 1;
                                        }
                                    }
                                    // After an accepted center, the counts are cleared and the row
                                    // step drops to 2, and the scan carries on along the same row.
                                    finder.clearCounts(stateCount);
                                    iSkip = 2;
                                    currentState = 0;
                                    continue;
                                }
                                finder.shiftCounts2(stateCount);
                            } else {
                                finder.shiftCounts2(stateCount);
                            }
                            // Both branches pass the counts through shiftCounts2 and resume in
                            // state 3 rather than restarting the row at state 0.
                            currentState = 3;
                        } else {
                            // A light pixel ending dark run 0 or 2 opens the following light run.
                            currentState++;
                            stateCount[currentState]++;
                        }
                    } else {
                        // A pixel of the same colour lengthens the current run.
                        stateCount[currentState]++;
                    }
                }
                // A sequence that reaches the right edge has no closing light pixel, so it is
                // tested once more at the row end with maxJ as its end column.
                if (FinderPatternFinder.foundPatternCross(stateCount) && finder.handlePossibleCenter(stateCount, i, maxJ)) {
                    // After a confirmed edge sequence, the next row step becomes the first run's
                    // length.
                    iSkip = stateCount[0];
                    if (finder.hasSkipped) {
                        done = finder.haveMultiplyConfirmedCenters();
                    }
                }
            }
            int size = finder.possibleCenters.size();
            // At least three candidates are needed to place the symbol.
            if (size < 3) {
                throw NotFoundException.getNotFoundInstance();
            }
            float totalModuleSize = 0.0F;
            if (size > 3) {
                // Drop candidates whose module size is far from the average
                float sum = 0.0F;
                float squares = 0.0F;
                for (FinderPattern center : (ArrayList<FinderPattern>) finder.possibleCenters) {
                    float centerModuleSize = center.estimatedModuleSize;
                    sum += centerModuleSize;
                    squares += centerModuleSize * centerModuleSize;
                }
                // The standard deviation comes from the running sums as the square root of the
                // mean of squares minus the squared mean. Sizes 10, 10, 11 and 20 give mean 12.75,
                // variance 180.25 - 162.56 = 17.69 and deviation about 4.2. The limit is then
                // max(2.55, 4.2) = 4.2, so only 20, off by 7.25, is dropped.
                float count = size;
                float average = sum / count;
                float stdDev = (float) Math.sqrt(squares / count - average * average);
                Collections.sort(finder.possibleCenters, new FinderPatternFinder.FurthestFromAverageComparator(average, null));
                float limit = Math.max(0.2F * average, stdDev);
                // Removal stops once three remain, and k is stepped back after each removal so the
                // element shifted into slot k is still checked.
                for (int k = 0; k < finder.possibleCenters.size() && finder.possibleCenters.size() > 3; k++) {
                    if (Math.abs(((FinderPattern) finder.possibleCenters.get(k)).estimatedModuleSize - average) > limit) {
                        finder.possibleCenters.remove(k);
                        k--;
                    }
                }
            }
            if (finder.possibleCenters.size() > 3) {
                // Keep only the three candidates closest to the average module size
                for (FinderPattern center : (ArrayList<FinderPattern>) finder.possibleCenters) {
                    totalModuleSize += center.estimatedModuleSize;
                }
                // The average is taken over the candidates that survived the pruning above;
                // totalModuleSize is only summed in this branch.
                float averageModuleSize = totalModuleSize / finder.possibleCenters.size();
                Collections.sort(finder.possibleCenters, new FinderPatternFinder.CenterComparator(averageModuleSize, null));
                ArrayList possibleCenters = finder.possibleCenters;
                // Clearing the subList view removes every candidate past the third from the list
                // itself.
                possibleCenters.subList(3, possibleCenters.size()).clear();
            }
            // Exactly three candidates remain here: there were at least three, pruning stops at
            // three, and the list was cut to three.
            FinderPattern[] patterns = {(FinderPattern) finder.possibleCenters.get(0), (FinderPattern) finder.possibleCenters.get(1), (FinderPattern) finder.possibleCenters.get(2)};
            // After orderBestPatterns, the array is read as bottom-left, top-left and top-right.
            ResultPoint.orderBestPatterns(patterns);
            ResultPoint bottomLeft = patterns[0];
            ResultPoint topLeft = patterns[1];
            ResultPoint topRight = patterns[2];
            float moduleSizeTopRight = detector.calculateModuleSize(topLeft, topRight);
            // Module size is averaged across the top and left arms; below one pixel per module the
            // detection is rejected.
            float moduleSize = (detector.calculateModuleSize(topLeft, bottomLeft) + moduleSizeTopRight) / 2.0F;
            if (moduleSize < 1.0F) {
                throw NotFoundException.getNotFoundInstance();
            }
            int tltrCentersDimension = AnalyticsUtils.roundToInt(ResultPoint.distance(topLeft, topRight) / moduleSize);
            // The side length in modules is the two center distances in modules, averaged, plus 7,
            // because finder centers sit 3.5 modules in from each edge. Distances of 180 and 182
            // pixels at module size 10 round to 18 and 18, giving 25.
            int dimension = (AnalyticsUtils.roundToInt(ResultPoint.distance(topLeft, bottomLeft) / moduleSize) + tltrCentersDimension) / 2 + 7;
            // A QR side is 4 × version + 17, which is 1 mod 4, so the estimate is snapped.
            // Remainder 0 adds one (24 becomes 25), remainder 2 removes one (26 becomes 25),
            // remainder 1 is kept and remainder 3 is rejected.
            int remainder = dimension & 3;
            if (remainder != 0) {
                if (remainder != 2) {
                    if (remainder == 3) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                } else {
                    dimension--;
                }
            } else {
                dimension++;
            }
            int[] versionDecodeInfo = Version.VERSION_DECODE_INFO;
            if (dimension % 4 != 1) {
                throw FormatException.getFormatInstance();
            }
            Version provisionalVersion;
            try {
                // (dimension - 17) / 4 is the version number, so 25 gives version 2. An
                // out-of-range number surfaces as IllegalArgumentException and is rethrown as a
                // format failure.
                provisionalVersion = Version.getVersionForNumber((dimension - 17) / 4);
            } catch (IllegalArgumentException invalidVersion) {
                throw FormatException.getFormatInstance();
            }
            // This is the distance in modules between finder centers, 18 for version 2.
            int modulesBetweenFPCenters = provisionalVersion.getDimensionForVersion() - 7;
            ResultPoint alignmentPattern;
            // Look for the alignment pattern near the estimated bottom-right corner
            findAlignment: {
                // A version with no alignment centers skips the search and ends with a null
                // alignment pattern.
                if (provisionalVersion.alignmentPatternCenters.length > 0) {
                    // The bottom-right corner is estimated by completing the parallelogram: TL
                    // (100,100), TR (300,100) and BL (100,300) give (300,300).
                    float bottomRightEstimateX = topRight.x - topLeft.x + bottomLeft.x;
                    float bottomRightEstimateY = topRight.y - topLeft.y + bottomLeft.y;
                    // The bottom-right alignment center sits three modules nearer the top-left
                    // than that virtual corner center, hence 1 - 3 / modulesBetweenFPCenters,
                    // about 0.83 for version 2. This factor is passed to FloatOps.interpolate with
                    // the top-left coordinate.
                    float correctionToTopLeft = 1.0F - 3.0F / modulesBetweenFPCenters;
                    int estAlignmentX = (int) FloatOps.interpolate(bottomRightEstimateX, topLeft.x, correctionToTopLeft, topLeft.x);
                    int estAlignmentY = (int) FloatOps.interpolate(bottomRightEstimateY, topLeft.y, correctionToTopLeft, topLeft.y);
                    int allowanceFactor = 4;
                    // The allowance factor takes the values 4, 8 and 16, because each
                    // NotFoundException doubles it; after the third failure the loop ends and the
                    // pattern is null.
                    while (allowanceFactor <= 16) {
                        float allowance = allowanceFactor;
                        try {
                            alignmentPattern = detector.findAlignmentInRegion(moduleSize, estAlignmentX, estAlignmentY, allowance);
                            break findAlignment;
                        } catch (NotFoundException notFound) {
                            allowanceFactor <<= 1;
                        }
                    }
                }
                alignmentPattern = null;
            }
            // In module coordinates, finder centers lie at 3.5 and at dimension - 3.5 (21.5 for
            // side 25); an alignment center lies 3 modules further in (18.5).
            float dimMinusThree = dimension - 3.5F;
            float bottomRightX;
            float bottomRightY;
            float sourceBottomRight;
            if (alignmentPattern != null) {
                bottomRightX = alignmentPattern.x;
                bottomRightY = alignmentPattern.y;
                sourceBottomRight = dimMinusThree - 3.0F;
            } else {
                // Without an alignment pattern, the parallelogram estimate is used as the fourth
                // image point.
                bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
                bottomRightY = topRight.y - topLeft.y + bottomLeft.y;
                sourceBottomRight = dimMinusThree;
            }
            // Maps the module-space reference square onto the four image points, so sampling
            // follows perspective distortion.
            PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(3.5F, 3.5F, dimMinusThree, 3.5F, sourceBottomRight, sourceBottomRight, 3.5F, dimMinusThree, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRightX, bottomRightY, bottomLeft.x, bottomLeft.y);
            // Samples dimension × dimension module centers from the detector's black matrix
            // through that transform.
            BitMatrix bits = GridSampler.sampleGrid(detector.image, dimension, dimension, transform);
            // Points keep the bottom-left, top-left, top-right order, with the alignment center
            // appended when one was found.
            points = alignmentPattern == null ? new ResultPoint[]{bottomLeft, topLeft, topRight} : new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
            // Checksum and format failures from the decoder propagate to the caller.
            decoderResult = decoder.decode(bits, hints);
        }
        DecoderResult decoded = decoderResult;
        ResultPoint[] resultPoints = points;
        if (decoded.other instanceof QRCodeDecoderMetaData) {
            QRCodeDecoderMetaData qrCodeMetadata = (QRCodeDecoderMetaData) decoded.other;
            // A mirrored read swaps the first and third points in place; the length check also
            // keeps the shared empty array of the pure path from being indexed.
            if (qrCodeMetadata.mirrored && resultPoints.length >= 3) {
                ResultPoint temp = resultPoints[0];
                ResultPoint[] swappedPoints = resultPoints;
                swappedPoints[0] = swappedPoints[2];
                swappedPoints[2] = temp;
            }
        }
        Result result = new Result(decoded.text, decoded.rawBytes, resultPoints, BarcodeFormat.QR_CODE);
        // Optional metadata is added only when the decoder supplied it.
        List<byte[]> byteSegments = decoded.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoded.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Structured-append data is attached only when both the parity and the sequence number are
        // non-negative.
        if (decoded.structuredAppendParity >= 0 && decoded.structuredAppendSequenceNumber >= 0) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoded.structuredAppendSequenceNumber);
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoded.structuredAppendParity);
        }
        return result;
    }

    /**
     * Takes the box between the first and last dark pixels as the symbol, measures the module size
     * from its top-left finder pattern and reads one sample per module center.
     */
    private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        // An image with no dark pixel has no corners and is rejected.
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int height = image.height;
        int width = image.width;
        int left = leftTopBlack[0];
        int top = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        // Walks down the diagonal from the top-left dark pixel. The fifth colour change is where
        // the diagonal leaves the 7-module finder pattern of dark 1, light 1, dark 3, light 1,
        // dark 1.
        while (left < width && top < height) {
            if (inBlack != image.get(left, top)) {
                transitions++;
                if (transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            left++;
            top++;
        }
        // Hitting an edge before the fifth change means no complete finder pattern was crossed.
        if (left == width || top == height) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Leaving the pattern at x = 110 from a corner at x = 40 gives 70 / 7 = 10 pixels per
        // module.
        float moduleSize = ((float) (left - leftTopBlack[0])) / 7.0f;
        int top2 = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left2 = leftTopBlack[0];
        int right = rightBottomBlack[0];
        if (left2 >= right || top2 >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        // A non-square box is squared by keeping its height and moving the right edge, and is
        // rejected if that edge passes the image width.
        if (bottom - top2 != right - left2) {
            right = left2 + (bottom - top2);
            if (right >= image.width) {
                throw NotFoundException.getNotFoundInstance();
            }
        }
        // Box edges are inclusive, hence the + 1: a span of 250 pixels at module size 10 gives 25
        // modules.
        int matrixWidth = Math.round(((float) ((right - left2) + 1)) / moduleSize);
        int matrixHeight = Math.round(((float) ((bottom - top2) + 1)) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        } else if (matrixHeight == matrixWidth) {
            // Samples are shifted half a module inward to land on module centers, 5 pixels at
            // module size 10.
            int nudge = (int) (moduleSize / 2.0f);
            int top3 = top2 + nudge;
            int left3 = left2 + nudge;
            // If the last column's sample would fall past the right edge, the grid is pulled back
            // by that overshoot, but only up to the nudge; a larger overshoot is rejected. Rows
            // get the same check below.
            int nudgedTooFarRight = (left3 + ((int) (((float) (matrixWidth - 1)) * moduleSize))) - right;
            if (nudgedTooFarRight > 0) {
                if (nudgedTooFarRight > nudge) {
                    throw NotFoundException.getNotFoundInstance();
                }
                left3 -= nudgedTooFarRight;
            }
            int nudgedTooFarDown = (top3 + ((int) (((float) (matrixHeight - 1)) * moduleSize))) - bottom;
            if (nudgedTooFarDown > 0) {
                if (nudgedTooFarDown > nudge) {
                    throw NotFoundException.getNotFoundInstance();
                }
                top3 -= nudgedTooFarDown;
            }
            BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                // Sample positions are scaled by the module size and truncated to whole pixels.
                int iOffset = top3 + ((int) (((float) y) * moduleSize));
                for (int x = 0; x < matrixWidth; x++) {
                    if (image.get(left3 + ((int) (((float) x) * moduleSize)), iOffset)) {
                        bits.set(x, y);
                    }
                }
            }
            return bits;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
