package app.cache.dao;

import androidx.lifecycle.LiveData;

import io.re21.coach.vo.SecurityQuestion;

import java.util.Collections;
import java.util.List;

/**
 * The SecurityQuestion table's operations, under the name the onboarding code gives them
 * (SecurityQuestionBaseDao carries the same DAO part, mixed with a serialization decoder).
 * SecurityQuestionDao implements them over Room.
 */
public abstract class AbstractDecoder implements BaseDao<SecurityQuestion> {

    public abstract void clearTable();

    /** Five questions drawn at random, changing whenever the table does. */
    public abstract LiveData<List<SecurityQuestion>> observeQuestions();

    /** Empties the table, then stores the given questions. */
    public void replaceAll(List<SecurityQuestion> list) {
        clearTable();
        insertAll(list);
    }

    /** The questions to offer (see observeQuestions). */
    public LiveData<List<SecurityQuestion>> getAll() {
        return observeQuestions();
    }

    @Override
    public void insert(SecurityQuestion question) {
        insertAll(Collections.singletonList(question));
    }
}
